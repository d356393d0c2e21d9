/*
 * Puts one rider on each floor through the buttons, and separately drives the car's boarding calls
 * directly to show that a second rider arriving at a full car boards once the first leaves.
 */
import static org.junit.Assert.*;

import java.awt.Component;

import org.junit.Test;

/**
 * One person on each floor; the car carries one at a time and both arrive.
 */
public class TwoPersonsTest extends SimulatorTestBase {

@Test
public void carCarriesOneAtATimeAndBothArrive() throws Exception {
  open();
  press(simulator.ivjBtnNewPerson1);
  press(simulator.ivjBtnNewPerson2);
  // Names follow creation order: OPUS for the first press, FELIX for the second.
  assertTrue(log().contains("Person:OPUS created on floor 1."));
  assertTrue(log().contains("Person:FELIX created on floor 2."));
  waitForLog("Persons:OPUS departed off floor 2", 180);
  waitForLog("Persons:FELIX departed off floor 1", 180);

  // The second rider boards only after the first has left the car.
  assertLogInOrder("Elevator: At capacity", "waiting to leave elevator", "Elevator: At capacity");
  assertTrue(simulator.ivjBtnNewPerson1.isEnabled());
  assertTrue(simulator.ivjBtnNewPerson2.isEnabled());
}

@Test
public void riderWhoWaitedForSpaceIsTheOneAboard() throws Exception {
  open();
  Floor floor = null;
  for (Component c : simulator.getComponents())
    if (c instanceof Floor)
      floor = (Floor) c;
  Elevator elevator = simulator.getElevatorRef();
  // Both riders are built on one Floor found among the applet's components, the last one in their
  // order.
  Person first = new Person(floor, floor, simulator.bellImage, "FIRST", simulator, elevator);
  Person second = new Person(floor, floor, simulator.bellImage, "SECOND", simulator, elevator);
  elevator.personEntering(first);
  // The second boarding runs on its own thread, since the car already holds FIRST; the half-second
  // sleep gives it time to reach the car.
  Thread boarding = new Thread(() -> elevator.personEntering(second));
  boarding.start();
  Thread.sleep(500);
  assertEquals("FIRST", elevator.getCurrentImgName());
  elevator.personLeaving(first);
  // Join waits at most ten seconds; a boarding that never completes then fails the check below.
  boarding.join(10000);
  assertEquals("SECOND", elevator.getCurrentImgName());
}
}
