import java.awt.Color;
import java.awt.Graphics;

/**
 * This class simulates an elevator floor.
 */

public class Floor extends FloorCanvas {
//general fields
  public int intFloorX;
  public int intPersonInLoc;
  public int intPersonOutLoc;
  public Person personIn;
  public Person personOut;
  private int intPersonsOnFloorX;
  private boolean bolFloorDoorOpen;
  private boolean arrivalLampOn;
  private FloorCanvas floorCanvas;
  private Simulator simulator;
  private Elevator elevator;
  public java.applet.AudioClip floorCallButtonSound;
  public java.applet.AudioClip walkingSound1;

public Floor(int intFloorNum, Simulator s) {
  super(intFloorNum, s);
  intFloorX = intFloorNum;
  simulator = s;
  intPersonInLoc = -100;
  intPersonOutLoc = -100;
  intPersonsOnFloorX = 0;
  bolFloorDoorOpen = false;
  arrivalLampOn = false;
  setBackground(Color.lightGray);

  // Floor 2 is placed at y 30. Any other number takes the lower slot at y 180.
  if (intFloorX == 2)
  { 
    setSize(600, 200); 
    setBounds(91, 30, 504,138); // (x,y,w,h)
  }
  else
  {
    setSize(600, 200);
    setBounds(91, 180, 504,138);
  }
  //Set sound for call button on this floor
  floorCallButtonSound = simulator.getAudioClip(simulator.getDocumentBase(), "images/gong.au");
}
  /**
   * Get open/close state of the elevator door on this floor
   * 
   * @return open (true), closed (false)
   */

public boolean getFloorDoorOpen() {
  return bolFloorDoorOpen;
}
  /**
   * Query how many persons are on the floor
   * 
   * @return number on the floor
   */

public int getPersonsOnFloor() {
  return intPersonsOnFloorX;
}
  /**
   * Simulates the elevator floor
   * 
   * @param g Graphics
   */

public void paint(Graphics g) {
  super.paint(g);	// canvas class paint displays "floor x" label
  //Place light GRAY painted circles to mimic buttons

  g.setColor(Color.gray);		//Set up button to gray

  // elevator stays null until setCallButton, resetCallButton or setPersonsOnFloor fetches it.
  // Until then the button is drawn gray.
  if (elevator != null)
  { if (elevator.intFloor1Calling != 0 && intFloorX == 1)
	g.setColor(Color.yellow); 
    else if (intFloorX == 2 && elevator.intFloor2Calling != 0)
	g.setColor(Color.yellow); 

    g.fillArc(476, 72, 12, 12, 0, 360); 
	g.setColor(Color.black);
  }
  else
    g.fillArc(476, 72, 12, 12, 0, 360);

  if (arrivalLampOn)               // elevator has arrived at this floor
  { g.drawImage(simulator.imgStart, 476, 5, this);
  }
  else
     g.drawImage(simulator.imgStop, 476, 5, this);

  // personIn must be set before a count of 1 or more is registered. Otherwise this line
  // dereferences null.
  if (getPersonsOnFloor() >= 1 && intFloorX == personIn.getMyCurrentFloor()) {
    g.drawImage(personIn.getMyImage(), intPersonInLoc, 
                140 - personIn.getMyImage().getHeight(this), this);
  }
  if (personOut != null && intFloorX == personOut.getMyCurrentFloor())
  {
    // Images stand on y 140, inside the floor line drawn from 135 to 141.
    g.drawImage(personOut.getMyImage(), intPersonOutLoc, 
                140 - personOut.getMyImage().getHeight(this), this);
  }
  // The door line is drawn only while the door is closed.
  if (! bolFloorDoorOpen) {
  //Elevator door
    g.drawRect(496, 10, 6, 130);
  }
return;
}
  /**
   * Resets elevator call button notification
   * 
   * @param intFloor int
   */

public void resetCallButton(int intFloor) {

  // Which field is cleared depends on intFloor, not on this floor's own number.
  elevator = simulator.getElevatorRef();
	if (intFloor == 1) {
	  elevator.intFloor1Calling = 0; //light off
        } else {
	  elevator.intFloor2Calling = 0; //light off
	}
	simulator.ivjTextArea1.append(new StringBuffer("Floor: request to reset call button on floor ").append(intFloorX).append("accepted \n").toString());
}
  /**
   * Turn the elevator arrival lamp on/off for arrivals
   * 
   * @param setTrueForOn boolean
   */

public void setArrivalLampOn(boolean setTrueForOn)
{
  arrivalLampOn = setTrueForOn;
  repaint();
return;
}
  /**
   * Broadcast that a push call button is being pressed
   * 
   * @param intFloor int
   */

public void setCallButton(int intFloor) {

  elevator = simulator.getElevatorRef();
        if (intFloor == 1) {
	  elevator.intFloor1Calling = 1; // light on
	} else {
	  // Floor 2 stores -1. Readers test only for nonzero, so the sign has no effect in this code.
	  elevator.intFloor2Calling = -1; // light on
        }
	repaint();
	floorCallButtonSound.play();//Sound prompt: Push button
	simulator.ivjTextArea1.append(new StringBuffer("Floor: call button pressed on floor ").append(intFloorX).append("\n").toString());
}
  /**
   * Sets the elevator door shut for Person
   */

public void setFloorDoorClose() {
  bolFloorDoorOpen = false;
  repaint();
}
  /**
   * Sets the elevator door open for Person
   */

public void setFloorDoorOpen() {
  bolFloorDoorOpen = true;
  repaint();
}
  /**
   * Sets start location for entering Person
   * 
   * @param value int
   */

public void setPersonInLoc(int value) {
    intPersonInLoc = value;
}
  /**
   * Sets start location for leaving Person
   * 
   * @param value int
   */

public void setPersonOutLoc(int value) {
    intPersonOutLoc = value;
}
 /**
   * Registration method for persons waiting for the elevator
   * 
   * @param intValue int
   */

public void setPersonsOnFloor(int intValue) {
    intPersonsOnFloorX = intValue;
  
    // Caching the reference here lets paint show the call lamp.
    elevator = simulator.getElevatorRef();
}
}
