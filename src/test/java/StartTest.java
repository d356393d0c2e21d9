/*
 * Starts the program through main rather than the test helper, finds the frame it shows, and
 * checks the applet's title, components, loaded media and the four buttons with their labels.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;

import org.junit.Test;

/**
 * The program's own start opens the window with all its parts.
 */
public class StartTest extends SimulatorTestBase {

@Test
public void mainOpensTheSimulatorWindow() throws Exception {
  Simulator.main(new String[0]);
  // Searches every frame in the process for a visible one whose only child is the applet; storing
  // it in frame lets the base class dispose of it after the test.
  for (Frame f : Frame.getFrames())
    if (f.isVisible() && f.getComponentCount() == 1 && f.getComponent(0) instanceof Simulator)
      frame = f;
  assertNotNull("main shows no frame holding the applet", frame);
  simulator = (Simulator) frame.getComponent(0);

  assertTrue(simulator.ivjLabel1.getText().contains("Elevator Simulation for a Two Story Building"));
  Floor upper = null, lower = null;
  int boards = 0, timers = 0;
  // The two floors are told apart by intFloorX, not by their order among the components, while the
  // board and timer are counted.
  for (Component c : simulator.getComponents()) {
    if (c instanceof Floor && ((Floor) c).intFloorX == 2) upper = (Floor) c;
    if (c instanceof Floor && ((Floor) c).intFloorX == 1) lower = (Floor) c;
    if (c instanceof ElevatorBoard) boards++;
    if (c instanceof Timer) timers++;
  }
  assertNotNull(upper);
  assertNotNull(lower);
  // AWT y grows downward, so the upper floor has the smaller y.
  assertTrue("Floor 2 stands above Floor 1", upper.getY() < lower.getY());
  assertEquals(1, boards);
  assertEquals(1, timers);
  assertEquals(1, simulator.getElevatorRef().intElevCurrentFloor);
  // The car and the log area are direct children of the applet, not nested in another container.
  assertSame(simulator, simulator.getElevatorRef().getParent());
  assertSame(simulator, simulator.ivjTextArea1.getParent());

  // The media the window draws and plays are loaded.
  assertNotNull(simulator.bellImage);
  assertNotNull(simulator.imgStart);
  assertNotNull(simulator.imgStop);
  assertNotNull(simulator.elevatorButtonSound);
  assertNotNull(upper.floorCallButtonSound);

  Button[] buttons = {simulator.ivjBtnNewPerson1, simulator.ivjBtnNewPerson2,
                      simulator.ivjBtnEffects, simulator.ivjBtnStopMusicSteps};
  String[] labels = {"New person - Floor 1", "New person - Floor 2", "Special Effects", "Stop Music&Steps"};
  for (int i = 0; i < buttons.length; i++) {
    assertEquals(labels[i], buttons[i].getLabel());
    assertTrue(labels[i] + " is enabled", buttons[i].isEnabled());
    assertSame(simulator, buttons[i].getParent());
  }
}
}
