/*
 * Calls the car from floor 2 while it rests at floor 1, so it must first travel up empty and then
 * carry the rider down.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * A person from floor 2 has the car fetched from floor 1, then rides down.
 */
public class PersonFromFloor2Test extends SimulatorTestBase {

@Test
public void carComesUpThenPersonRidesDown() throws Exception {
  open();
  press(simulator.ivjBtnNewPerson2);
  waitForLog("Persons:OPUS arrived at door on floor 2", 20);
  assertFalse(simulator.ivjBtnNewPerson2.isEnabled());
  // The longer limit covers the empty trip up plus the ride down.
  waitForLog("Persons:OPUS departed off floor 1", 120);

  assertLogInOrder("Floor: call button pressed on floor 2",
                   "Elevator: Going Up from floor 1",
                   "Elevator: At capacity on floor 2 with person OPUS",
                   "Elevator: Going Down from floor 2",
                   "Persons:OPUS exiting elevator on floor 1");

  assertEquals(1, simulator.getElevatorRef().intElevCurrentFloor);
  // 280 is the car top at floor 1.
  assertEquals(280, simulator.getElevatorRef().getElevFloorTop());
  assertTrue(simulator.ivjBtnNewPerson2.isEnabled());
}
}
