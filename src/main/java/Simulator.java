import java.applet.AudioClip;
import java.awt.Button;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;

/**
 * The applet builds two floors and one elevator, and starts a Person thread for each accepted "new
 * person" press.
 */
public class Simulator extends java.applet.Applet implements java.awt.event.ActionListener 
{
	private Floor		floor1; 
	private Floor		floor2; 
  private Elevator		elevator;
  private Person		person;
  private Floor			arrivalFloor;  // Held for use in event for incoming Person object.
  private Floor			departureFloor;  // Temp ref floor used for passing both ref to the person for selecting.
  private int			intPeople;  // Cycles through the cartoon characters.
  public AudioClip	elevatorButtonSound = null;
	
	/**
 * Return a reference to the elevator.
 * @return Elevator
 */
public Elevator getElevatorRef() {
	return elevator;
}
	
	/**
 * Invoked when one of the buttons is pressed.
 * @param e java.awt.event.ActionEvent - Source of event.
 */
	public void actionPerformed(ActionEvent e) {

		// Toggle music and step sounds:
		if (e.getSource() == ivjBtnStopMusicSteps){
			// Each toggle flips its flag and relabels its button to the new state.
			if (bolMusicAndStepsOn) {
				bolMusicAndStepsOn = false;					
				ivjBtnStopMusicSteps.setLabel("Music is Off");
				ivjTextArea1.append("Simulator: Elevator music and person step sounds off..\n"); 
			}
			else { 
				ivjBtnStopMusicSteps.setLabel("Music is On");
				bolMusicAndStepsOn = true;
				ivjTextArea1.append("Simulator: Elevator music and person step sounds resumed. .\n"); 
			}  
	 	}	// end Music 

		
		if (e.getSource() == ivjBtnEffects){
			if (bolSpecialEffects) {
				bolSpecialEffects = false;					
				ivjBtnEffects.setLabel("Effects are Off");
				ivjTextArea1.append("Simulator: Crash effects off..\n"); 
			}
			else { 
				ivjBtnEffects.setLabel("Effects are On");
				bolSpecialEffects = true;
				ivjTextArea1.append("Simulator: Crash effects on..\n"); 
			}  
	 	}	// end Effects 


		// Start constuction of new person who arrived on Floor 1:
		if (e.getSource() == ivjBtnNewPerson1) {
			// The destination is always the other floor.
			arrivalFloor = floor1;
		 	departureFloor = floor2;
			// MAX_PERSONS_ON_FLOOR is 1, so a person is created only while the count is 0. The
			// count is raised later by the person's own thread, and the sound plays only when a
			// person is created.
			if (arrivalFloor.getPersonsOnFloor() < MAX_PERSONS_ON_FLOOR) {
		  		newSimulationPerson();
		  		ivjBtnNewPerson1.setEnabled(false);
				elevatorButtonSound.play();
			}   
			else{
			ivjTextArea1.append("Simulator:Action denied: Too many people on the floor.\n");
			} // end if.
	} // end of BtnNewPerson1 block.


		// Start constuction of new person who arrived on Floor 2:
		if (e.getSource() == ivjBtnNewPerson2) {
			arrivalFloor = floor2;
			departureFloor = floor1;	
			if (arrivalFloor.getPersonsOnFloor() < MAX_PERSONS_ON_FLOOR) {
		  		newSimulationPerson();
		  		ivjBtnNewPerson2.setEnabled(false);
				elevatorButtonSound.play();
			}   
			else{
			ivjTextArea1.append("Simulator:Action denied: Too many people on the floor.\n");
			} // end if.
	} // end of BtnNewPerson2 block.
  
} // End actionPerformed().

// Instance variables needed for Visual Age:
  public TextArea	ivjTextArea1 = null;
  
  // Number of people that can be waiting for the elevator on any floor at one time.
  public final int	MAX_PERSONS_ON_FLOOR = 1;
  
  // Sound and special effect switches toggled by their buttons:  
  public boolean bolMusicAndStepsOn = true;
  public boolean bolSpecialEffects = true;
  
  // Person buttons are public so they can be accessed in Person's run.
  public Button	ivjBtnNewPerson1 = null;
  /**
   * These are public because Person disables and re-enables them.
   */
  public Button	ivjBtnNewPerson2 = null;
  public Image	bellImage;
  public Image	imgStart;
  public Image 	imgStop;
  public Button	ivjBtnStopMusicSteps = null;
  public Button	ivjBtnEffects = null;
  
  public Label	ivjLabel1 = null;

/**
 * Return the BtnEffects property value.
 * @return Button
 */
/* WARNING: THIS METHOD WILL BE REGENERATED. */
private Button getBtnEffects() {
	// The button is built on the first call only. If construction throws, the error is dropped and
	// the field may stay null.
	if (ivjBtnEffects == null) {
		try {
			ivjBtnEffects = new Button();
			ivjBtnEffects.setName("BtnEffects");
			// user code begin {1}
			ivjBtnEffects.setBounds(355, 322, 109, 23);
			// user code end
			ivjBtnEffects.setLabel("Special Effects");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnEffects;
}
/**
 * Return the BtnNewPerson1 property value.
 * @return Button
 */
/* WARNING: THIS METHOD WILL BE REGENERATED. */
private Button getBtnNewPerson1() {
	if (ivjBtnNewPerson1 == null) {
		try {
			ivjBtnNewPerson1 = new Button();
			ivjBtnNewPerson1.setName("BtnNewPerson1");
			// user code begin {1}
			ivjBtnNewPerson1.setBounds(87, 322, 124, 23);
			// user code end
			ivjBtnNewPerson1.setLabel("New person - Floor 1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnNewPerson1;
}
/**
 * Return the BtnNewPerson2 property value.
 * @return Button
 */
/* WARNING: THIS METHOD WILL BE REGENERATED. */
private Button getBtnNewPerson2() {
	if (ivjBtnNewPerson2 == null) {
		try {
			ivjBtnNewPerson2 = new Button();
			ivjBtnNewPerson2.setName("BtnNewPerson2");
			// user code begin {1}
			ivjBtnNewPerson2.setBounds(221, 322, 129, 23);
			// user code end
			ivjBtnNewPerson2.setLabel("New person - Floor 2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnNewPerson2;
}
/**
 * Return the BtnStopMusicSteps property value.
 * @return Button
 */
/* WARNING: THIS METHOD WILL BE REGENERATED. */
private Button getBtnStopMusicSteps() {
	if (ivjBtnStopMusicSteps == null) {
		try {
			ivjBtnStopMusicSteps = new Button();
			ivjBtnStopMusicSteps.setName("BtnStopMusicSteps");
			// user code begin {1}
			ivjBtnStopMusicSteps.setBounds(468, 322, 125, 23);
			// user code end
			ivjBtnStopMusicSteps.setActionCommand("Stop Music&Steps");
			ivjBtnStopMusicSteps.setLabel("Stop Music&Steps");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBtnStopMusicSteps;
}
/**
 * Return the Label1 property value.
 * @return Label
 */
/* WARNING: THIS METHOD WILL BE REGENERATED. */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(java.awt.Label.CENTER);
			ivjLabel1.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 18));
			ivjLabel1.setText("          Elevator Simulation for a Two Story Building            by Sam Placeholder");
			ivjLabel1.setBounds(37, 6, 788, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the TextArea1 property value.
 * @return TextArea
 */
/* WARNING: THIS METHOD WILL BE REGENERATED. */
private TextArea getTextArea1() {
	if (ivjTextArea1 == null) {
		try {
			ivjTextArea1 = new TextArea();
			ivjTextArea1.setName("TextArea1");
			// user code begin {1}
			ivjTextArea1.setBounds(91, 350, 504, 138);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextArea1;
}
	
	public String getAppletInfo(){
		return "Simulator created using VisualAge for Java.";
	}

/**
 * Exceptions during component setup are ignored.
 */
private void handleException(Throwable exception) {};

	
	public void init(){
	super.init();
	// Any exception in this block is swallowed by handleException and skips the rest, so the
	// buttons would stay disabled.
	try {
		setName("Simulator");
		setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
		// There is no layout manager, so the setBounds calls place every component.
		setLayout(null);
		setSize(940, 505);
		add(getTextArea1(), getTextArea1().getName());
		add(getBtnNewPerson1(), getBtnNewPerson1().getName());
		add(getBtnNewPerson2(), getBtnNewPerson2().getName());
		add(getBtnStopMusicSteps(), getBtnStopMusicSteps().getName());
		add(getBtnEffects(), getBtnEffects().getName());
		add(getLabel1(), getLabel1().getName());

		// Buttons stay disabled until the simulation is set up.
		ivjBtnEffects.setEnabled(false);		
		// The buttons stay disabled until the floors, elevator, listeners and media below are
		// ready.
		ivjBtnNewPerson1.setEnabled(false);
		ivjBtnNewPerson2.setEnabled(false);
		ivjBtnStopMusicSteps.setEnabled(false);
		
		bolMusicAndStepsOn = true;
		// This overrides the field's true initial value, so effects start off while the button
		// reads "Special Effects".
		bolSpecialEffects = false;
		
		// Build the floors and the elevator:
		floor2 = new Floor(2, this);
		add(floor2);
		floor1 = new Floor(1, this);
		add(floor1);
		// The elevator gets both floors and runs in its own thread from here on.
		elevator = new Elevator(this, floor1, floor2);
		add(elevator);
		elevator.start();
		
		// Register this applet as listener for the buttons:  
		ivjBtnNewPerson1.addActionListener(this);
		ivjBtnNewPerson2.addActionListener(this);
		ivjBtnStopMusicSteps.addActionListener(this);
		ivjBtnEffects.addActionListener(this);
			
	
		// The buttons are enabled only after this clip is loaded, because each new person plays
		// it. A click before this point would find it null.
		elevatorButtonSound = getAudioClip(getDocumentBase(), "images/0.au"); 
		bellImage = getImage(getDocumentBase(),"images/bell.jpg");
		imgStart = getImage(getDocumentBase(),"images/start.gif");
		imgStop = getImage(getDocumentBase(),"images/stop.gif");

		ivjBtnEffects.setEnabled(true);
		ivjBtnNewPerson1.setEnabled(true);
		ivjBtnNewPerson2.setEnabled(true);
		ivjBtnStopMusicSteps.setEnabled(true);
		
	} // end try
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	} // end catch
} // end init() method.

/**
 * Creates a new Simulator Object.
 */
/* WARNING: THIS METHOD WILL BE REGENERATED. */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame frame;
		try {
			// The VisualAge test frame is used if it is present, otherwise a plain Frame.
			Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (java.lang.Throwable exc) {
			frame = new java.awt.Frame();
		}
		Class iiCls = Class.forName("Simulator");
		ClassLoader iiClsLoader = iiCls.getClassLoader();
		Simulator aSimulator;
		aSimulator = (Simulator) java.beans.Beans.instantiate(iiClsLoader, "Simulator");
		frame.add("Center", aSimulator);
		java.awt.Dimension size = aSimulator.getSize();
		frame.setSize( size.width, size.height);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.applet.Applet");
		exception.printStackTrace(System.out);
	}
}
	
	private void newSimulationPerson(){ // Object created from person class.
  		// Only the first four names are reached, since intPeople cycles from 1 to 4. The fifth
  		// person gets intPeople 5, which is reset to 1, so "OPUS" and cartoon1.gif come again.
  		String personName[] = {"OPUS", "FELIX", "BUGS", "DAFFY", "5", "6", "7", "8", "9"};
  		intPeople++; 
  		// Cycle through the 4 cartoon characters:
		if (intPeople > 4) intPeople = 1;
  		Image personImage = getImage(getDocumentBase(),"images/cartoon" + intPeople + ".gif");	
		// The field keeps only the latest person; earlier ones carry on in their own threads.
		person = new Person(arrivalFloor, departureFloor, personImage, personName[intPeople - 1], this, elevator);
		
				person.start();
} // End newSimulationPerson()

// Drops the reference to the current person.
private void obsoletePerson() {
		person = null;
}

	public void paint(Graphics g) {
	}
}
