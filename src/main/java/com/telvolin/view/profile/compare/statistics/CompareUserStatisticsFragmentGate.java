/*
 * A variant of the action holder whose fluent setters each return the same instance without
 * storing their argument, so a chained call such as container(id).userToCompareId(7).add() only
 * yields this object; fire() does no work.
 */
package com.telvolin.view.profile.compare.statistics;

public class CompareUserStatisticsFragmentGate extends CompareUserStatisticsFragmentActionHolder
{

    /**
     * Static, so the flag and the Runnable below are shared by every instance and subclass.
     */
    public static boolean Started = true;
    protected static java.lang.Runnable $Started;
    /**
     * Hands back whatever Runnable the protected static $Started currently holds, or null if
     * nothing has been assigned.
     */
    public static Runnable Started()
    {
        return $Started;
    }

    public void fire()
    {
    }

    @Override
    public CompareUserStatisticsFragmentGate add()
    {
        return this;
    }

    @Override
    public CompareUserStatisticsFragmentGate replace()
    {
        return this;
    }

    @Override
    public CompareUserStatisticsFragmentGate addToBackStack()
    {
        return this;
    }

    @Override
    public CompareUserStatisticsFragmentGate addToBackStack(String name)
    {
        return this;
    }

    @Override
    public CompareUserStatisticsFragmentGate container(int id)
    {
        return this;
    }

    @Override
    public CompareUserStatisticsFragmentGate userToCompareId(int userToCompareId)
    {
        return this;
    }

    @Override
    public CompareUserStatisticsFragmentGate userToCompareName(String userToCompareName)
    {
        return this;
    }

}
