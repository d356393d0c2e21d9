import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Canvas for showing elevator arrow signs (on the actual elevator) 
 */

class ElevatorBoard extends Canvas {
  private Simulator simulator;
/**
 * ElevatorBoard constructor.
 * @param s Simulator
 */
public ElevatorBoard(Simulator s) {
  simulator = s;
  initialize();
}
  //lamp positions on elevator board chars
  private char chrFloorCharacters[] = {'1', '2'};
  /**
   * Field initializers run before the constructor body, so these arrays exist even though they are
   * declared after the constructor.
   */
  private boolean bolLampOn[] = {false, false};
  
private void handleException(Throwable exception) {
}
/**
 * Called by overriding constructor
 */
private void initialize() {

    this.setName("ElevatorBoard");
    this.setSize(113, 107);
    this.setBackground(Color.lightGray);
}
/**
 * Set lamp off on elevator board
 * 
 * @param floor number
 */
public void lampOff(int floor) {
  // Floors outside 1..bolLampOn.length are ignored. Floor n uses slot n-1.
  if (floor >= 1 && floor <= bolLampOn.length) {
    bolLampOn[floor-1] = false;
    repaint();
  }
}
/**
 * Set lamp on on elevator board
 * 
 * @param floor number
 */
public void lampOn(int floor) {
  if (floor >= 1 && floor <= bolLampOn.length) {
    bolLampOn[floor-1] = true;
    repaint();
  }
}
/**
 * Paint the board with its floor lamps and bell
 * 
 * @param g Graphics
 */
public void paint(Graphics g)
{
  g.setColor(Color.black);
  g.drawRect(10, 10, 40, 90);
  //Draw the 2 lamps
  g.drawArc(20, 20, 16, 16, 0, 360);
  g.drawArc(20, 40, 16, 16, 0, 360);
  
  //Draw the lamps in positions 1..Upper  2..Lower if on
  for (int i = 0; i < bolLampOn.length; i++) {
    if (bolLampOn[i])
      g.setColor(Color.yellow);
    else
      g.setColor(Color.gray);

    // Each lamp sits 20 px below the previous one: floor 1 at y 22 and floor 2 at y 42, with
    // labels at y 35 and 55.
    g.fillArc( 21 , 20 * i + 22, 14, 14, 0, 360);
    g.setColor(Color.black);
    g.drawChars(chrFloorCharacters, i, 1, 40, 20 * i + 20 + 15);
  }
  g.drawImage(simulator.bellImage, 62, 56, this);
return;
}
}
