/*
 * Presses the music button twice and checks the flag, label and log line after each press; the
 * first press turns music and steps off.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The music button switches music and steps off and on again.
 */
public class MusicTest extends SimulatorTestBase {

@Test
public void musicSwitchesOffAndOn() throws Exception {
  open();
  press(simulator.ivjBtnStopMusicSteps);
  assertFalse(simulator.bolMusicAndStepsOn);
  assertEquals("Music is Off", simulator.ivjBtnStopMusicSteps.getLabel());
  assertTrue(log().contains("Simulator: Elevator music and person step sounds off"));

  // The same button both stops and resumes, so a second press restores the On state.
  press(simulator.ivjBtnStopMusicSteps);
  assertTrue(simulator.bolMusicAndStepsOn);
  assertEquals("Music is On", simulator.ivjBtnStopMusicSteps.getLabel());
  assertTrue(log().contains("Simulator: Elevator music and person step sounds resumed"));
}
}
