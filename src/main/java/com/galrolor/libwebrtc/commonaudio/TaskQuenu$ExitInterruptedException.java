/*
 * A checked exception that only carries a message, which it hands to Exception's constructor.
 */
package com.galrolor.libwebrtc.commonaudio;

public class TaskQuenu$ExitInterruptedException extends Exception
{
  public TaskQuenu$ExitInterruptedException(String msg)
  {
	super(msg);
  }
}
