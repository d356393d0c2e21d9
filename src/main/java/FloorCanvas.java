import java.awt.Canvas;
import java.awt.Graphics;

/**
 * <p>A FloorCanvas will only draw a horizontal line with a title of the floor.
 * As an extension of Canvas we have isolated painting functionality</p>
 */

class FloorCanvas extends Canvas {
/**
 * Shown in the label as "Floor n". The floor line at y 135 is 6 px thick and spans the 504 px
 * width.
 */
private int intFloorNum;
private Floor floor;
private Simulator simulator;
/**
 * This constructor leaves intFloorNum at 0, so the label reads "Floor 0".
 */
public FloorCanvas() {
    super();
    initialize();
}
/**
 * FloorCanvas constructor.
 * @param floorNum number of the floor
 */
public FloorCanvas(int floorNum, Simulator s) {
  super();
  initialize();
  intFloorNum = floorNum;
  simulator = s;

}
private void handleException(Throwable exception) {
}
/**
 * Called by overriding constructor
 */
private void initialize() {
}
/**
 * Paint the floor line and its label
 * 
 * @param g Graphics
 */
public void paint(Graphics g) {
  //draw the floor line
  g.fillRect(0, 135, 504, 6);
  //label the floor with its number
  g.drawString(new StringBuffer("Floor ").append(intFloorNum).toString(), 10, 120);
}
}
