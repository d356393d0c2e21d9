/*
 * Toggles special effects with their button, checking flag, label and log at each switch, then
 * sends a rider up from floor 1 with effects on and watches the car leave its shaft before the
 * rider departs on floor 2.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Special effects switch on and off; switched on, the next trip up plays the crash stunt
 * once and the passenger still arrives.
 */
public class EffectsTest extends SimulatorTestBase {

@Test
public void stuntPlaysOnNextTripUpThenEffectsAreOff() throws Exception {
  open();
  assertFalse("effects start off", simulator.bolSpecialEffects);
  press(simulator.ivjBtnEffects);
  assertEquals("Effects are On", simulator.ivjBtnEffects.getLabel());
  press(simulator.ivjBtnEffects);
  assertEquals("Effects are Off", simulator.ivjBtnEffects.getLabel());
  assertTrue(log().contains("Simulator: Crash effects off"));
  // Third press: the presses went off to on, on to off, then off to on again, so the ride starts
  // with effects on.
  press(simulator.ivjBtnEffects);
  assertTrue(simulator.bolSpecialEffects);
  assertTrue(log().contains("Simulator: Crash effects on"));

  press(simulator.ivjBtnNewPerson1);
  Elevator elevator = simulator.getElevatorRef();
  boolean leftTheShaft = false;
  long end = System.currentTimeMillis() + 120000;
  // Polls every 20 ms for up to two minutes, noting any car top outside 130 to 280.
  while (!log().contains("Persons:OPUS departed off floor 2") && System.currentTimeMillis() < end) {
    int top = elevator.getElevFloorTop();
    leftTheShaft |= top < 130 || top > 280;
    Thread.sleep(20);
  }
  // A zero-second wait fails at once unless the loop ended on the departure rather than on
  // timeout.
  waitForLog("Persons:OPUS departed off floor 2", 0);
  assertTrue("the car flew outside its shaft in the stunt", leftTheShaft);
  assertFalse(simulator.bolSpecialEffects);
  assertEquals("Effects are Off", simulator.ivjBtnEffects.getLabel());
  assertEquals(2, elevator.intElevCurrentFloor);
  assertEquals(130, elevator.getElevFloorTop());
}
}
