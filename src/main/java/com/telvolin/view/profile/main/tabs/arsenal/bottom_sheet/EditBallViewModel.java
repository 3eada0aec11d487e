/*
 * Base for view models that edit one ArsenalBall. Subclasses build a BallUpdateData and call save,
 * which passes it with the stored ball's id to ArsenalManager.updateBall.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet;

import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ArsenalManager;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public abstract class EditBallViewModel extends ViewModel
{
	private final ArsenalManager arsenalManager;
	protected final ArsenalBall ball;

	public EditBallViewModel(ArsenalManager arsenalManager, ArsenalBall ball)
	{
		this.arsenalManager = arsenalManager;
		this.ball = ball;
	}

	protected void save(ArsenalBall.BallUpdateData data)
	{
		arsenalManager.updateBall(ball.getId(), data);
	}
}
