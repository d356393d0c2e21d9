import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Canvas with a clock dial driven by the elevator's position, plus some elevator status readouts.
 */

class Timer extends Canvas implements Runnable {
  private Simulator s;
  private Elevator e;
  
  private Graphics gContext;
  
  private int arcAngle = 0;
  
  int intBot;
  int intTop;

  private Thread clock; 

  public Timer(Simulator sim, Elevator elev) {
        setSize(100,440);
	// setBounds overrides the earlier size, so the canvas ends up 80 by 288.
	setBounds(5,30, 80,288);
	setBackground(Color.lightGray);
	s = sim;
    e = elev;
 	clock = null;
  } 
 	
  public void paint(Graphics g) {
	// Clock face is only 50 by 50.
	g.setColor(Color.black);
    g.drawRect(0,0,79,285);
	g.drawString("Clock: " + "  " + arcAngle, 2, 120);
	g.drawString("FloorPos:" + intTop, 2, 135);
	g.drawString("Image:" + e.getCurrentImgName(), 2, 165);
	g.drawString("Servicing: " + e.intFloorServicing, 2, 225); 
	g.drawString("1 Calls: " + "  " + e.intFloor1Calling, 2, 240); 
	g.drawString("2 Calls: " + "  " + e.intFloor2Calling, 2, 255); 
	g.drawArc(15, 15, 50, 50, 0, 360);
	// The hand is a 4-degree wedge that starts at 12 o'clock and turns counterclockwise as the
	// angle grows.
	g.fillArc(15, 15, 50, 50, 90+arcAngle, 4);
  }
  public void run() {
  	while (clock == Thread.currentThread()) {
  	// Make clock rotate based on position of elevator on floor:
  	intTop = e.getElevFloorTop();
  	// The elevator top is mapped to a dial angle over a 150-pixel range: 130 gives 0, 205 gives
  	// 180 and 280 gives 360.
  	arcAngle = (int)(((intTop - 130) / 150.0f) * 360.0f);
	try {
		 Thread.sleep(500);	 // 1/2 a second regular clock.
	}	  	
  	catch(InterruptedException ie) {
 	  } // end try          
	repaint();
 	} // end while 	
  }
  
  public void start() {
  	// A second start does not create another thread while one is set.
  	if (clock == null) {
  		clock = new Thread(this);
  		clock.start();
  	}
  }
  
  public void stop() {
  	// Nulling the field ends the loop at its next check, after the current sleep.
  	clock = null;
  }

  
} // end class.
