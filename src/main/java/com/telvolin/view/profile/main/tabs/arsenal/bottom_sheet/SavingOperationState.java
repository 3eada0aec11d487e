/*
 * Holds a save outcome as two flags. error() and saved() each set one flag, ignored() sets
 * neither, and ignoreState is true only when both flags are false.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet;

public class SavingOperationState
{
	public final boolean error;
	public final boolean saved;

	public SavingOperationState(boolean error, boolean saved)
	{
		this.error = error;
		this.saved = saved;
	}

	public boolean ignoreState()
	{
		return !error && !saved;
	}

	public static SavingOperationState error()
	{
		return new SavingOperationState(true, false);
	}

	public static SavingOperationState saved()
	{
		return new SavingOperationState(false, true);
	}

	public static SavingOperationState ignored()
	{
		return new SavingOperationState(false, false);
	}
}
