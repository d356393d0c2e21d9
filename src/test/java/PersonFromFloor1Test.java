/*
 * Runs a full trip from floor 1: the new-person button creates the first rider, who walks to the
 * door, calls the car, rides to floor 2 and leaves, after which the car rests empty at the top.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * A person from floor 1 calls the car, rides up and leaves on floor 2.
 */
public class PersonFromFloor1Test extends SimulatorTestBase {

@Test
public void personRidesUpAndDepartsOnFloor2() throws Exception {
  open();
  press(simulator.ivjBtnNewPerson1);
  assertTrue(log().contains("Person:OPUS created on floor 1."));
  // Walking to the door may take up to 20 seconds; the log line also reports the head count on the
  // floor.
  waitForLog("Persons:OPUS arrived at door on floor 1: persons on floor =1", 20);
  assertFalse("the floor's button is disabled while the person is on it",
              simulator.ivjBtnNewPerson1.isEnabled());
  waitForLog("Persons:OPUS departed off floor 2", 90);

  // Each text must appear after the previous match, so this also proves the doors open and the car
  // fills before it moves.
  assertLogInOrder("Floor: call button pressed on floor 1",
                   "Elevator: Opening doors at floor 1",
                   "Elevator: At capacity on floor 1 with person OPUS",
                   "Elevator: Going Up from floor 1",
                   "Elevator: Opening doors at floor 2",
                   "Persons:OPUS exiting elevator on floor 2",
                   "Persons:OPUS departed off floor 2");

  Elevator elevator = simulator.getElevatorRef();
  assertEquals(2, elevator.intElevCurrentFloor);
  assertEquals(130, elevator.getElevFloorTop());
  assertEquals("none", elevator.getCurrentImgName());
  assertFalse(elevator.isElevAtCapacity());
  assertTrue(simulator.ivjBtnNewPerson1.isEnabled());
}
}
