import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Job 7: one person on each floor; the car carries one at a time and both arrive.
 */
public class TwoPersonsTest extends SimulatorTestBase {

@Test
public void carCarriesOneAtATimeAndBothArrive() throws Exception {
  open();
  press(simulator.ivjBtnNewPerson1);
  press(simulator.ivjBtnNewPerson2);
  assertTrue(log().contains("Person:OPUS created on floor 1."));
  assertTrue(log().contains("Person:FELIX created on floor 2."));
  waitForLog("Persons:OPUS departed off floor 2", 180);
  waitForLog("Persons:FELIX departed off floor 1", 180);

  // The second rider boards only after the first has left the car.
  assertLogInOrder("Elevator: At capacity", "waiting to leave elevator", "Elevator: At capacity");
  assertTrue(simulator.ivjBtnNewPerson1.isEnabled());
  assertTrue(simulator.ivjBtnNewPerson2.isEnabled());
}
}
