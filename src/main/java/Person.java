import java.applet.AudioClip;
import java.awt.Image;

/**
 * Each person plays its whole trip in its own thread: walk in, call the elevator, wait, ride, then
 * walk out.
 */
public class Person extends Thread {
	// message variables for person object:
  private Floor					myArrivalFloor; // Stores floor people originate on.
  private Floor					myDestinationFloor;  // Stores floor people exit at.
  private Image					imgMyImage; // Stores picture of the specific person.
  private String				strMyName; // Stores name of the specific person.
  private int					intMyCurrentFloor; // Shows floor person is on at any given moment.
  private Simulator			sim; // Reference to Simulator made available to Person.
  private Elevator			elev; // Reference to elevator made available to Person.
  private boolean				bolStop;  // Indicate if textarea messages should stop.
  private AudioClip			walkingSound1;  // Created in constuctor and used in run().

  public Person() {
  }
    
  // When person object is created, initialize enough for it to enter the building from the floor...
  public Person(Floor arrivalF, Floor departureF, Image imgI, String strName, Simulator simulator, Elevator el){
    myArrivalFloor = arrivalF;
    myDestinationFloor = departureF;
    imgMyImage = imgI;
    strMyName = strName;
    sim = simulator;
    elev = el;
    bolStop = false;
    
    // Report the new person in the textArea.
    sim.ivjTextArea1.append( "Person:" + strMyName + " created on floor " + myArrivalFloor.intFloorX 
			+ ".\n");
			
	// The clip is loaded once per person; the walking methods loop it and stop it.
	walkingSound1= simulator.getAudioClip(simulator.getDocumentBase(),"images/boink2.au");
	  
  }  // End constructor.
  
  // Accessor methods...
  public int getMyCurrentFloor() {
  	return intMyCurrentFloor;
  }
  public Image getMyImage() {
  	return imgMyImage;
  }
  public String getMyName() {
  	return strMyName;
  }  

 // Moves the person backwards (right to left) on the destination floor in steps of 10.
  private int personBackward(int current, int back){
  
    // Walking man sound on:
	if (sim.bolMusicAndStepsOn)
 		walkingSound1.loop();
    
    int walk;
    walk = current;
    // Unlike personForward, back is an absolute x limit, not a distance. Starting at 510 with 350,
    // it draws 510 down to 350 and returns 340.
    while (walk >= back) {
      try {
        Thread.sleep(100);
      }
      catch(InterruptedException e) {
      }   
      myDestinationFloor.setPersonOutLoc(walk);
      myDestinationFloor.repaint();
      walk = walk - 10;
    }  // end while
    
    // Walking man sound off:
    walkingSound1.stop();        
    
	return (walk);

 } // end personBackward().
 
  // Moves the person forwards (left to right) on the arrival floor in steps of 10.
  private int personForward(int current, int forward){
    // Walking man sound on:
    
 	if (sim.bolMusicAndStepsOn)
 		walkingSound1.loop();
 		  
	int walk;
	walk = current;
	// The bound is relative: the walk runs up to current + forward inclusive and returns one step
	// past it. Starting at -130 with 530, it draws -130 to 400 and returns 410.
	while (walk <= current + forward) {
		try {
			Thread.sleep(100);
		}
		catch(InterruptedException e) {
		}   
		myArrivalFloor.setPersonInLoc(walk);
		myArrivalFloor.repaint();
		walk = walk + 10;
	}  // end while 
	
	// Walking man sound off:
    walkingSound1.stop();
	
 	return (walk);
 	
 } // end personForward().  
       
  public void run() {
    bolStop = false;
    // While a person is on its arrival floor, the matching "new person" button is disabled
    // so the floor does not become over crowded.
    
    intMyCurrentFloor = myArrivalFloor.intFloorX;
    
    // Any floor other than 1 is treated as floor 2.
    if (intMyCurrentFloor == 1)
    	sim.ivjBtnNewPerson1.setEnabled(false);
    else
		sim.ivjBtnNewPerson2.setEnabled(false);        
    
	myArrivalFloor.personIn = this;
    // The count is raised in this thread, not when the Simulator creates the person, so the
    // per-floor limit sees it only once run() has begun. The disabled button covers the gap.
    myArrivalFloor.setPersonsOnFloor(myArrivalFloor.getPersonsOnFloor() + 1);
    // Each walk starts at the value the previous one returned: 410 here, then 510 after stepping
    // in, 340 after stepping out and -160 after leaving.
    int intCurPos = personForward(-130,530); 
    
    sim.ivjTextArea1.append("Persons:" + getMyName() + " arrived at door on floor " + intMyCurrentFloor + ": "+ 
    	"persons on floor =" + myArrivalFloor.getPersonsOnFloor() + "\n");
    	
    // Call the elevator to this floor.
    myArrivalFloor.setCallButton(intMyCurrentFloor);
    	
    // After the current elevator door on the floor is open and the elevator is on the floor, 
    // walk into the elevator:
    while (elev.isDoorOpenAndElevOnFloor(intMyCurrentFloor) == false) {
    	// Interruptions are ignored, so an interrupt only cuts a sleep short and the loop keeps
    	// polling until the elevator is there with its door open.
    	try {
    		Thread.sleep(500); 	 // Check to see if elevator doors open every half a second.	
    				// bolStop only silences the messages; the waiting goes on.
    				if (bolStop == false)
					  	sim.ivjTextArea1.append("Persons:" + getMyName() + " Waiting at door on floor " + 
					  	intMyCurrentFloor + ": persons on floor =" + myArrivalFloor.getPersonsOnFloor() + "\n");
    	}
    	catch(InterruptedException e) {
    	}   
    } // end doorOrOn while
    
	// If the current elevator is full, have person wait until elevator is not at capacity!!:
	while (elev.isElevAtCapacity()) {
    	try {
    		Thread.sleep(1500); 	 // Check for space on the elevator every 1 and 1/2 second.	
    				if (bolStop == false) 
					  	sim.ivjTextArea1.append("Persons:" + getMyName() + " Waiting for space on the " + 
					  	"elevator at floor " + intMyCurrentFloor + ": persons on floor =" + 
					  	myArrivalFloor.getPersonsOnFloor() + "\n");
    	}
    	catch(InterruptedException e) {
    	}
    }

   	intCurPos = personForward(intCurPos, 95);
   	
    // The elevator is told about the person before the destination button is pressed.
    elev.personEntering(this); 
    	
	try {
		Thread.sleep(2500);
		if (bolStop == false) 
			sim.ivjTextArea1.append("Persons:" + getMyName() + " stepping in from floor " 
				+ intMyCurrentFloor + ": " + "persons on floor =" + 
				myArrivalFloor.getPersonsOnFloor() + "\n");
	}
	catch(InterruptedException e) {
    }
    
    // Person presses the button for the floor they need.
    elev.setElevButton(myDestinationFloor.intFloorX);
        
    // The destination floor gets its outgoing person before the elevator reaches it.
    myDestinationFloor.personOut = this;
    
    // The arrival floor stays counted as occupied until the person is inside the elevator, so no
    // new person can be started there before then.
    myArrivalFloor.setPersonsOnFloor(myArrivalFloor.getPersonsOnFloor() - 1);
    
    // Re-enable the "new person" button of the floor the person came from.
    if (intMyCurrentFloor == 1)
    	sim.ivjBtnNewPerson1.setEnabled(true);
    else
    	sim.ivjBtnNewPerson2.setEnabled(true);
    	
    // Wait in the elevator until it is on the destination floor with the door open:

    while (elev.isDoorOpenAndElevOnFloor(myDestinationFloor.intFloorX) == false) {
    	try {
    		// Here the message comes before the sleep, so it appears at once. The count shown is
    		// still that of the arrival floor.
    		if (bolStop == false)
    			sim.ivjTextArea1.append("Persons:" + getMyName() + 
				" waiting in elev for floor " + myDestinationFloor.intFloorX +
        		": persons on floor =" + myArrivalFloor.getPersonsOnFloor() + "\n");
 		Thread.sleep(500);    	
 		} catch(InterruptedException e) {
 	   } // end try     	  	
    } // end while

    elev.personLeaving(this);

  	// The current floor changes only after the elevator has released the person.
  	intMyCurrentFloor = myDestinationFloor.intFloorX;
        
    // Person exits the elevator:
        intCurPos = personBackward(intCurPos, 350);
        
        sim.ivjTextArea1.append("Persons:" + getMyName() + " exiting elevator on floor " 
			+ myDestinationFloor.intFloorX + ": " + "persons on floor =" + 
			myDestinationFloor.getPersonsOnFloor() + "\n");
		
        // Person walks away from elevator:
        elev.closeDoors();
        myDestinationFloor.setFloorDoorClose();
                
        intCurPos = personBackward(intCurPos, -150);

     sim.ivjTextArea1.append("Persons:" + getMyName() + " departed off floor " 
			+ intMyCurrentFloor + ": " + "persons on floor =" + 
			myDestinationFloor.getPersonsOnFloor() + "\n");
        
    // Person has left the building - release its image:
    imgMyImage.flush();
    
    // Garbage collection call after the picture has been flushed:
    System.gc();

  } // end run().
    
  // Stops the waiting messages this person writes to the textarea.
  public void stopMessages() {
  	bolStop = true;  
  }

} //End class.
