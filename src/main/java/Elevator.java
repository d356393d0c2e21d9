import java.awt.Color;
import java.awt.Graphics;

/**
 * Moves one car between two floors. flrA is kept as the floor the car stands at, and flrB as the
 * other one. At most one passenger rides at a time, and run() polls the buttons on the monitor
 * thread.
 */
class Elevator extends ElevatorCanvas implements Runnable {
  private boolean bolElevAtCapacity;
  private int intYLocOffset;
  private Person personOnIsWho;
  private java.lang.Thread monitor;
  private Floor flrA;
  private Floor flrB;
  private Simulator simulator;
  private Timer clockElevIndicator;
  private ElevatorBoard elevatorBoard;
  private final int int_ELEV_CAPACITY = 1;
  private int enteringPos;
  private int exitingPos;
  private boolean enteringPaint;
  private boolean exitingPaint;
  private int intElevatorCrash;
  public ElevatorCanvas elevatorCanvas;
  public int intElevCurrentFloor;
  public int intFloor1Calling;
  public int intFloor2Calling;
  public int intFloorServicing;
  public boolean bolElevButFlr1;
  public boolean bolElevButFlr2;
  public boolean bolElevDoorOpen;
  private java.applet.AudioClip elevatorSoundUp;
  private java.applet.AudioClip elevatorSoundDown;
  private java.applet.AudioClip walkingSound2;
  private java.applet.AudioClip elevatorButtonSound;
  private java.applet.AudioClip elevatorDoorSound;
  private java.applet.AudioClip elevatorArrivedSound;
  private java.applet.AudioClip elevatorCrash;
  private java.applet.AudioClip elevatorBoing;
  private java.applet.AudioClip elevatorCooCoo;
public Elevator(Simulator s, Floor fA, Floor fB) {
    super(s);
    setSize(200, 440);
    setBounds(600, 30, 200, 288);
    setBackground(Color.lightGray);
  
    simulator = s;
    flrA = fA;
    flrB = fB;
    intFloor1Calling = 0;
    intFloor2Calling = 0;
    intFloorServicing = 0;    // no one waiting
    bolElevButFlr1 = false;
    bolElevButFlr2 = false;
    intElevCurrentFloor = 1;
    // The car's y position comes from the floor top, which ElevatorCanvas starts at 280. That is
    // the floor-1 position, which matches intElevCurrentFloor = 1.
    intYLocOffset = super.getElevFloorTop() - 100;
    bolElevAtCapacity = false;
    personOnIsWho = null;
    // At -100 both walking images stay left of the canvas until someone boards.
    enteringPos = -100;
    exitingPos = -100;
    enteringPaint = false;
    exitingPaint = false;
    bolElevDoorOpen = false;
    intElevatorCrash = 0;
    clockElevIndicator = new Timer(simulator, this);
    simulator.add(clockElevIndicator);
    clockElevIndicator.start();
    elevatorBoard = new ElevatorBoard(simulator);
    simulator.add(elevatorBoard);
    elevatorBoard.setLocation(820, 120);
  
    //Set sound for moving up
    elevatorSoundUp = simulator.getAudioClip(simulator.getDocumentBase(), "images/elvsound.au");
  
    //Set sound for walking person
    walkingSound2 = simulator.getAudioClip(simulator.getDocumentBase(), "images/ip.au");
  
    //Set sound for moving down
    elevatorSoundDown = simulator.getAudioClip(simulator.getDocumentBase(), "images/roundhere.au");
  
    //Set sound for elevator button
    elevatorButtonSound = simulator.getAudioClip(simulator.getDocumentBase(), "images/0.au");
  
    //Set sound for elevator doors
    elevatorDoorSound = simulator.getAudioClip(simulator.getDocumentBase(), "images/return.au");
  
    //Set sound for elevator arrival
    elevatorArrivedSound = simulator.getAudioClip(simulator.getDocumentBase(), "images/Down.au");
  
    //Set sound for elevator CRASH
    elevatorCrash = simulator.getAudioClip(simulator.getDocumentBase(), "images/that.hurts.au");
  
    //Set sound for elevator BOING
    elevatorBoing = simulator.getAudioClip(simulator.getDocumentBase(), "images/boink2.au");
  
    //Set sound for elevator CooCoo
    elevatorCooCoo = simulator.getAudioClip(simulator.getDocumentBase(), "images/tiptoe.thru.the.tulips.au");
}
/**
 * Close the elevator doors and turn off the arrival lamp of the current floor.
 */
public void closeDoors()
{ // Door is closed
  simulator.ivjTextArea1.append(new StringBuffer("Elevator: Closing doors at floor ")
                .append(intElevCurrentFloor).append("\n").toString());
  bolElevDoorOpen = false;
  repaint();
  elevatorDoorSound.play(); // sound prompt door is closed
  flrA.setArrivalLampOn(false); // turn off elevator sign
return;
}
/**
 * Move to the requested floor, or open the doors if already there.
 * 
 * @param intFloor int
 */
public void doEfficientCallElevMove(int intFloor)
{
      // There are only two floors, so any floor other than flrA means the other one. This relies
      // on flrA being the floor the car is on.
      if (intFloor != flrA.intFloorX)
      { // Move elevator from floor A to floor B
            moveElevToNextFloor();
      }
      else
      { // elevator is on the requested floor. 
          simulator.ivjTextArea1.append(new StringBuffer("Elevator: already on floor ")
                          .append(intFloor).append("\n").toString());
          flrA.setArrivalLampOn(true);//Floor A sign is turned on
          openDoors();
          flrA.resetCallButton(flrA.intFloorX);// Floor A button is turned off
          flrA.setFloorDoorOpen(); // Floor A door is opened
      }
return;
}
/**
 * Move Elevator from floor 2 to floor 1.  Code just animates the movement
 */
private void elevatorMoveDown()
{
  simulator.ivjTextArea1.append(new StringBuffer("Elevator: Going Down from floor ")
                  .append(intElevCurrentFloor).append("\n").toString());

  // Music plays only with a passenger aboard and the option on. The stop() below is called either
  // way.
  if (personOnIsWho != null && simulator.bolMusicAndStepsOn) { // flr2 to flr1
    elevatorSoundDown.loop();
  }
  // This draws 16 frames from 130 to 280 at 500 ms each, so a trip takes about 8 s. Without
  // special effects, setElevFloorTop holds the top between 130 and 280.
  for (int i=130; i<=280; i+=10) {
    super.setElevFloorTop(i);
    //move elevator down
    try {
      Thread.sleep(500); // slow down screen refresh
    }
    catch(InterruptedException e){};
  
    repaint();
  }
  repaint();
  elevatorSoundDown.stop();
return;
}
/**
 * Move Elevator from floor 1 to floor 2.  Code just animates the movement
 */
private void elevatorMoveUp()
{ // Move elevator UP from floor 1 to 2
  simulator.ivjTextArea1.append(new StringBuffer("Elevator: Going Up from floor ")
                  .append(intElevCurrentFloor).append("\n").toString());

  if (personOnIsWho != null && simulator.bolMusicAndStepsOn) {
    elevatorSoundUp.loop();
  }
  // This mirrors the trip down: 280 to 130 in 16 frames of 500 ms.
  for (int i=280; i>=130; i-=10) {
    super.setElevFloorTop(i);
    //move elevator up
    try {
      Thread.sleep(500); // slow down screen refresh
    }
    catch (InterruptedException e) {}
  
    repaint();
  }
  repaint();
  elevatorSoundUp.stop();

  // The stunt runs once, because the flag is cleared further down and later trips up skip it.
  if (simulator.bolSpecialEffects) { //crash???
    try {
      Thread.sleep(1000);
    }
    catch(InterruptedException e){};
    elevatorDoorSound.play();
 
    try {
      Thread.sleep(1000);
    }
    catch(InterruptedException e){};
    // Tops run 130, 170, ..., 370, so the ball falls up to 240 px. Tops past 280 are accepted only
    // because bolSpecialEffects is still true here.
    for (int i=130; i<=400; i+=40) { // CRASH!!!!
      super.setElevFloorTop(i);
      intElevatorCrash = i - 130; // vertical offset of the crash ball
      try {
        Thread.sleep(40);
      }
      catch(InterruptedException e){};
      repaint();
    }
    elevatorCrash.play();
    //sound
    try {// pause, let sound catch up...
      Thread.sleep(1000);
    }
    catch(InterruptedException e){};
    // At i = 400 the offset is 0, so paint hides the ball on the first frame. At i = 10 the offset
    // is -390.
    for (int i=400; i>=10; i-=10) { // blast into orbit
      super.setElevFloorTop(i);
      intElevatorCrash = i - 400; // vertical offset of the crash ball
      try {
        Thread.sleep(30);
      }
      catch(InterruptedException e){};
      repaint();
    }
    elevatorCooCoo.play();
    // A zero offset hides the ball in paint.
    intElevatorCrash = 0;
    try {
      Thread.sleep(2000);
    } // hover delay
    catch(InterruptedException e){};
  
    elevatorDoorSound.play();
    //sound
    try // pause, let sound catch up...
    { Thread.sleep(1000);
    }
    catch(InterruptedException e){};
    // From here on setElevFloorTop clamps again, so frames below 130 in the next loop draw at 130.
    simulator.bolSpecialEffects = false;
    simulator.ivjBtnEffects.setLabel("Effects are Off");
  
    for (int i=10; i<=200; i+=20) { // move elev to top to toast
      super.setElevFloorTop(i);
      try {
        Thread.sleep(20);
      }
      catch(InterruptedException e){};
      repaint();
    }
    elevatorBoing.play();
    //sound
    try // pause, let sound catch up...
    { Thread.sleep(700);
    }
    catch(InterruptedException e){};
    // The stunt ends at 130, the same floor-2 position where a normal trip up stops.
    for (int i=200; i>=130; i-=10) {// move elev down to floor
      super.setElevFloorTop(i);
      try {
        Thread.sleep(50);
      }
      catch (InterruptedException e){};
      repaint();
    }
  }
  // Only the floor-2 call is cleared here, because the trip down never touches either call.
  intFloor2Calling = 0;
return;
}
/**
 * Get name of current active person or "none"
 * 
 * @return java.lang.String
 */
public String getCurrentImgName() { // who's on board???
  // Returns "none" while nobody is on board.
  if (personOnIsWho != null) {
    return personOnIsWho.getMyName();
  }
  return "none";
}
/**
 * Check if elevator is on floorX with open doors
 * 
 * @return boolean
 * @param floorX int
 */
public boolean isDoorOpenAndElevOnFloor(int floorX) {
       if (intElevCurrentFloor == floorX && bolElevDoorOpen)
        return  true; 
  
  return false;
}
/**
 * Check whether the elevator is occupied
 */
public boolean isElevAtCapacity()
{
return bolElevAtCapacity;
}
/**
 * Move elevator to next floor in opposite direction
 */
private void moveElevToNextFloor()
{
  // The direction is read before the floor number flips below, so the move's log names the floor
  // being left.
  if (intElevCurrentFloor == 1) {
    elevatorMoveUp();
  }
  else {
    elevatorMoveDown();
  }
 
  Floor flrTemp = flrB;//flrA is destination floor
        //At this point flrA IS NOT necessarily
  flrB = flrA;    //the floor that the elevator was curreently on
  flrA = flrTemp; //flrA will always be the new floor		
		
  // The number flips after the swap and the animation, so openDoors logs the arrival floor. From
  // here, flrA is the floor that the lamp, door and button calls target.
  if (intElevCurrentFloor == 1)// current floor is floor #1
    intElevCurrentFloor = 2;
  else
    intElevCurrentFloor = 1;
  
  flrA.setArrivalLampOn(true); //turn Floor A sign on
  openDoors();           // Floor A door open
  resetElevButton(flrA.intFloorX);//Floor A button is turned off
  flrA.setFloorDoorOpen(); // Floor A door is opened
return;
}
/**
* open them gates!!!
*/
private void openDoors()
{ // open doors on new floor
  simulator.ivjTextArea1.append(new StringBuffer("Elevator: Opening doors at floor ")
                  .append(intElevCurrentFloor).append("\n").toString());
  bolElevDoorOpen = true;
  repaint();
  elevatorDoorSound.play(); // sound prompt door is open
return;
}
/**
 * Paint the elevator car, its passenger and the gate
 * 
 * @param g java.awt.Graphics
 */
public void paint(Graphics g) {
    
  int gateOpenOffset = 0;
  g.setColor(Color.black);
  super.paint(g);                 // paint base elevator
  int elevDoorBot = super.getElevFloorTop();  // current floor (height)
  
  if (personOnIsWho != null) {
    // This keeps the image's feet on the car floor. For example, with a top of 280 and a 100 px
    // image, the image is drawn at y 180.
    intYLocOffset = elevDoorBot - personOnIsWho.getMyImage().getHeight(this);
    g.drawImage(personOnIsWho.getMyImage(), enteringPos, intYLocOffset, this);
    if (exitingPaint)
    { g.drawImage(personOnIsWho.getMyImage(), exitingPos, intYLocOffset, this);
    }
  }
  // The open gate is drawn at x 149 and the closed gate at x 0.
  if (bolElevDoorOpen == false)
    gateOpenOffset = 0;
  else
    gateOpenOffset = 149;
  g.drawRect(gateOpenOffset, elevDoorBot-120, 6, 120);    //Elev Door
  g.fillRect(gateOpenOffset, elevDoorBot-60, 199, 6);

  g.fillRect(gateOpenOffset, elevDoorBot-40 , 199, 2);
  g.fillRect(gateOpenOffset, elevDoorBot-20 , 199, 2);
  if (intElevatorCrash != 0) {    // uh oh man
    // The ball is drawn 80 px right of the passenger and shifted down or up by the crash offset.
    g.fillArc(enteringPos+80, intYLocOffset + intElevatorCrash, 50, 50, 0, 360);
  }
return;
}
/**
 * move the image backward
 * 
 * @return int
 * @param current int
 * @param backStep int
 */
private int personBackward(int current, int backStep)
{
  // Steps left 30 px at a time while walk is at least backStep, and returns the first position
  // below it. For example, (65, -70) draws 65, 35, 5, -25, -55 and returns -85. If current is
  // below backStep, nothing is drawn and current is returned.
  int walk = -1;
  exitingPaint = true;
  for (walk = current; walk >= backStep; walk-=30) {
    try{
      Thread.sleep(75);} // slow down screen refresh
    catch (InterruptedException e){};
    exitingPos = walk;
    repaint();
  }
  exitingPaint = false;
  return walk;
}
/**
 * Signal that a person has stepped onto the elevator Person
 * 
 * @param p Person
 */
public synchronized void personEntering(Person p)
{
  // A loop rather than an if, so every wakeup re-checks the flag. wait() releases the lock, which
  // lets personLeaving run and notify.
  while (bolElevAtCapacity)      // if true, block until free
  { try
    { this.wait();
    }
    catch (InterruptedException  e) {};
  }
  // The flag stays true after this method returns, so later entrants wait until personLeaving
  // clears it.
  bolElevAtCapacity = true;
  personOnIsWho = p;
  // The walk ends one step past the last frame. personForward(-70, 115) returns 50.
  walkingSound2.loop();
  //walking animation onto elevator (enter)
  enteringPos = this.personForward(-70, 115);
  exitingPos = 45;
  walkingSound2.stop();
  // The floor door closes only once the walk has finished.
  flrA.setFloorDoorClose();       // doors close
  simulator.ivjTextArea1.append(new StringBuffer("Elevator: At capacity on floor ")
                  .append(intElevCurrentFloor).append(" with person ").append(p.getMyName()).append("\n").toString());
  return;  // swank service!
}
/**
 * move the image forward
 * 
 * @return int
 * @param current int
 * @param steps int
 */
private int personForward(int current, int steps)
{
  // Steps right 30 px at a time up to current + steps, and returns one step past the last frame
  // drawn. For example, (-70, 115) draws -70, -40, -10, 20 and returns 50.
  int walk = -1;
  enteringPaint = true;
  for (walk = current; walk <= current+steps; walk+=30) { // equal signs make realistic
    try{
      Thread.sleep(50);} // slow down screen refresh
    catch (InterruptedException e){};
    enteringPos = walk;
    repaint();
  }
  enteringPaint = false;
  return walk;
}
/**
 * Signal that person has stepped off the elevator Person
 * 
 * @param p Person
 */
public synchronized void personLeaving(Person p) {
  enteringPos = -100;    // kill entering animation
  walkingSound2.loop();       //walking animation off elevator
  // The lock is held through the walk and the 1 s pause, so a waiting personEntering resumes only
  // after this method returns.
  exitingPos = personBackward(65, -70);
  bolElevAtCapacity = false;
  walkingSound2.stop();
  try {
    Thread.sleep(1000);
    simulator.ivjTextArea1.append(new StringBuffer("Elevator:").append(p.getMyName())
                    .append(" waiting to leave elevator. ")
                    .append("Clearing In Service Flag.").append("\n").toString());
  }
  catch (InterruptedException e) {}

  // Clearing intFloorServicing is what lets run() answer floor calls again.
  personOnIsWho = null;
  intFloorServicing = 0;
  // Wakes one waiting personEntering, if any. The capacity flag is already false at this point.
  this.notify();            // done!
}
/**
 * Reset elevator button
 * 
 * @param intFloor int
 */
private void resetElevButton(int intFloor) {
  simulator.ivjTextArea1.append(new StringBuffer("Elevator: Cleared push button at floor ")
                  .append(intElevCurrentFloor).append("\n").toString());
  // Elevator button is turned off
  if (intFloor == 1)
    bolElevButFlr1 = false;
  else
    bolElevButFlr2 = false;
  elevatorBoard.lampOff(intFloor);
  elevatorArrivedSound.play();
}
/**
 * Poll buttons and call requests while the monitor thread is set
 */
public void run() { // polling moment
 
  // stop() only nulls monitor, so the loop ends after the current pass, which may include a whole
  // trip.
  while (monitor == Thread.currentThread())
  {
    // Car buttons are checked before floor calls, and floor 1 before floor 2. They are served even
    // while intFloorServicing is nonzero.
    if (bolElevButFlr1) {
      intFloorServicing = 1;    // set servicing to floor 1 
      doEfficientCallElevMove(1);
      intFloor1Calling = 0;
    } else if (bolElevButFlr2) {
      intFloorServicing = 2;
      doEfficientCallElevMove(2);
      intFloor2Calling = 0;
    }
    // Any nonzero value marks the car busy. Only personLeaving and the constructor reset it to 0.
    if (intFloorServicing == 0) {//Is the elevator apparently available?
      // The test is for nonzero because Floor.setCallButton stores 1 for floor 1 and -1 for floor
      // 2.
      if (intFloor1Calling != 0) {
        try {
          Thread.sleep(2000); // 2 second wait to close doors
          simulator.ivjTextArea1.append("Elevator:2 second wait to clear doors. \n");
        }
        catch (InterruptedException e) {}
        intFloorServicing = 2;
        doEfficientCallElevMove(1);
        intFloor1Calling = 0;
      } else if (intFloor2Calling != 0) {
        try {
          Thread.sleep(3000); // wait to close doors
          simulator.ivjTextArea1.append("Elevator:2 second wait to clear doors. \n");
        }
        catch (InterruptedException e) {}
        intFloorServicing = 1;
        doEfficientCallElevMove(2);
        intFloor2Calling = 0;
      }
    } else {
    simulator.ivjTextArea1.append("Elevator: Busy...in service.\n");
    }
    // Polls run 600 ms apart. A single pass can last many seconds when it includes a move.
    try {Thread.sleep(600);}
    catch(InterruptedException c){};

    repaint();
  }
  return;
}
/**
 * Set elevator button that is being pushed
 * 
 * @param intFloor int
 */
public void setElevButton(int intFloor) {
  // Any floor other than 1 lights the floor-2 button.
  simulator.ivjTextArea1.append(new StringBuffer("Elevator: Detected person pushing button at floor ").append(intElevCurrentFloor).append("\n").toString());
  // Floor X calling button is turned on
  if (intFloor == 1)
    bolElevButFlr1 = true;
  else
    bolElevButFlr2 = true;
  elevatorButtonSound.play();//Sound prompt: Push button
  elevatorBoard.lampOn(intFloor);
  // Pressing a car button closes the doors at once. The move follows on the next poll.
  closeDoors();
  repaint();
return;
}
/**
 * Start the polling thread if it is not running
 */
public void start() { // runnable
  // Prevents a second polling thread while monitor is set.
  if (monitor == null) { // run constantly
    monitor = new Thread(this);
    monitor.start();
  }
}
/**
 * Stop the polling thread
 */
public void stop() { // runnable
  monitor = null;
}
}
