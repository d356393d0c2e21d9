/*
 * Drives the canvas setter directly, with no frame, to show how the special-effects flag decides
 * whether a top position is clamped.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The car's top stays between floor 2 (130) and floor 1 (280) unless special effects are on.
 */
public class ElevatorCanvasTest {

@Test
public void topIsClampedToTheShaftUnlessEffectsAreOn() {
  Simulator simulator = new Simulator();
  ElevatorCanvas canvas = new ElevatorCanvas(simulator);
  assertEquals(280, canvas.getElevFloorTop());

  // With effects off, 400 falls to 280 and 10 rises to 130, while 205 lies inside the range and is
  // kept.
  simulator.bolSpecialEffects = false;
  canvas.setElevFloorTop(400);
  assertEquals(280, canvas.getElevFloorTop());
  canvas.setElevFloorTop(10);
  assertEquals(130, canvas.getElevFloorTop());
  canvas.setElevFloorTop(205);
  assertEquals(205, canvas.getElevFloorTop());

  simulator.bolSpecialEffects = true;
  canvas.setElevFloorTop(400);
  assertEquals(400, canvas.getElevFloorTop());
  canvas.setElevFloorTop(10);
  assertEquals(10, canvas.getElevFloorTop());
}
}
