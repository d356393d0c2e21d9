import java.awt.Canvas;
import java.awt.Graphics;

/**
 * Canvas for the elevator to aid in drawing it 
 */

class ElevatorCanvas extends Canvas {
  private Simulator simulator;
  private int intElevFloorTop;
public ElevatorCanvas() {
    super();
    initialize();
}
public ElevatorCanvas(Simulator s) {
  super();
  initialize();
  simulator = s;
  intElevFloorTop = 280;
}
/**
 * Get Y position of elevator on screen.
 * 
 * @return elevator height
 */
public int getElevFloorTop() {
    return intElevFloorTop;
}
private void handleException(Throwable exception) {
}
/**
 * Called by overriding constructor
 */
private void initialize() {
}
/**
 * elevator paint logic
 * 
 * @param g Graphics
 */
public void paint(Graphics g) {
  g.fillRect(5,  intElevFloorTop, 190, 6);    //Elevator Floor
  // The car outline spans 132 px above the floor top.
  g.drawRect(0, intElevFloorTop-132, 199, 132);// Outside border
  g.fillRect(193, intElevFloorTop-120, 6, 120);    //Door
}
/**
 * Set Y position of elevator on screen, kept between 130 and 280 unless special effects are on.
 * 
 * @param topPos int
 */
public void setElevFloorTop(int topPos) {
  // y grows downward, so 280 is floor 1 and 130 is floor 2. With special effects on, any value
  // passes. simulator is read only for values outside 130..280, so in-range tops work even after
  // the no-argument constructor.
  if (topPos > 280 && ! simulator.bolSpecialEffects)
        { intElevFloorTop = 280;
  
        } else if (topPos < 130 && ! simulator.bolSpecialEffects) {
                intElevFloorTop = 130;
  
        } else {
                intElevFloorTop = topPos;
        }
}
}
