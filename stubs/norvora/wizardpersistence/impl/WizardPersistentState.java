// Stand-in for the platform, written for this project: keeps a wizard's data between pages.
package norvora.wizardpersistence.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import norvora.util.exception.AppException;
import norvora.util.exception.RecordNotFoundException;

/**
 * Keeps the data of wizards (pages that collect data over several steps) between their pages,
 * by wizard state ID, for the running program. Each state is kept as a serialized copy, so a
 * change is seen only once it is written back with {@link #modify}.
 */
public class WizardPersistentState {

  private static final Map<Long, byte[]> states = new HashMap<>();

  private static long nextID = 1L;

  /**
   * Keeps a new wizard state.
   *
   * @param state the state
   * @return its wizard state ID
   */
  public long create(final Serializable state) {

    synchronized (states) {
      final long id = nextID++;
      states.put(id, write(state));
      return id;
    }
  }

  /**
   * Reads a wizard state.
   *
   * @param wizardStateID the state ID
   * @param <T> the class of the state
   * @return a copy of the state
   * @throws AppException RecordNotFoundException when there is none
   */
  @SuppressWarnings("unchecked")
  public <T> T read(final long wizardStateID) throws AppException {

    final byte[] bytes;
    synchronized (states) {
      bytes = states.get(wizardStateID);
    }
    if (bytes == null) {
      throw new RecordNotFoundException("wizard state " + wizardStateID);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
      return (T) in.readObject();
    } catch (final IOException | ClassNotFoundException e) {
      throw new IllegalStateException("Cannot read wizard state " + wizardStateID, e);
    }
  }

  /**
   * Replaces a wizard state.
   *
   * @param wizardStateID the state ID
   * @param state the new state
   * @throws AppException RecordNotFoundException when there is none
   */
  public void modify(final long wizardStateID, final Serializable state) throws AppException {

    synchronized (states) {
      if (!states.containsKey(wizardStateID)) {
        throw new RecordNotFoundException("wizard state " + wizardStateID);
      }
      states.put(wizardStateID, write(state));
    }
  }

  /**
   * Forgets a wizard state; nothing happens when there is none.
   *
   * @param wizardStateID the state ID
   */
  public void remove(final long wizardStateID) {

    synchronized (states) {
      states.remove(wizardStateID);
    }
  }

  private static byte[] write(final Serializable state) {

    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(state);
    } catch (final IOException e) {
      throw new IllegalStateException("Cannot keep a wizard state of " + state.getClass(), e);
    }
    return bytes.toByteArray();
  }
}
