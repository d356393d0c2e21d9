import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.After;

/**
 * Builds the applet as Simulator.main does (Beans.instantiate, shown in a frame), presses its
 * buttons and reads its log. Each test's frame and threads are closed when it ends.
 */
public abstract class SimulatorTestBase {
  protected Frame frame;
  protected Simulator simulator;

protected void open() throws Exception {
  frame = new Frame();
  simulator = (Simulator) java.beans.Beans.instantiate(Simulator.class.getClassLoader(), "Simulator");
  frame.add("Center", simulator);
  frame.setSize(simulator.getSize());
  frame.setVisible(true);
}

/**
 * Press a button as a click does: the event goes through the button to its listeners.
 */
protected void press(Button button) {
  button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand()));
}

protected String log() {
  return simulator.ivjTextArea1.getText();
}

/**
 * Wait until the log holds the text, failing after the given seconds.
 */
protected void waitForLog(String text, int seconds) throws InterruptedException {
  long end = System.currentTimeMillis() + seconds * 1000L;
  while (!log().contains(text)) {
    if (System.currentTimeMillis() > end)
      throw new AssertionError("Log never showed \"" + text + "\":\n" + log());
    Thread.sleep(200);
  }
}

/**
 * Assert that the log holds the texts in this order, each after the one before.
 */
protected void assertLogInOrder(String... texts) {
  int at = -1;
  for (String text : texts) {
    at = log().indexOf(text, at + 1);
    if (at < 0)
      throw new AssertionError("Log lacks \"" + text + "\" in its order:\n" + log());
  }
}

@After
public void close() {
  if (simulator != null) {
    simulator.getElevatorRef().stop();
    for (Component c : simulator.getComponents())
      if (c instanceof Timer)
        ((Timer) c).stop();
  }
  if (frame != null)
    frame.dispose();
}
}
