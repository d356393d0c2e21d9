import static org.junit.Assert.*;

import org.junit.Test;

/**
 * A floor holds one waiting person; a second request for it is refused.
 */
public class CrowdingTest extends SimulatorTestBase {

@Test
public void secondPersonOnTheFloorIsRefused() throws Exception {
  open();
  press(simulator.ivjBtnNewPerson1);
  waitForLog("Persons:OPUS arrived at door on floor 1", 20);
  simulator.actionPerformed(new java.awt.event.ActionEvent(simulator.ivjBtnNewPerson1,
                            java.awt.event.ActionEvent.ACTION_PERFORMED, ""));
  assertTrue(log().contains("Simulator:Action denied: Too many people on the floor.\n"));
  assertFalse("no person is made", log().contains("Person:FELIX"));
}
}
