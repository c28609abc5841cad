package norvora.core.impl;

import norvora.core.struct.UniqueIDKeySet;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Hands out unique IDs for new records, from the platform's sequence.
 */
public abstract class UniqueID implements norvora.core.intf.UniqueID {

  /**
   * Made by the factory only.
   */
  protected UniqueID() {
  }

  /**
   * Gives the next unique ID.
   *
   * @return an ID no record has had
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public long getNextID() throws AppException, InformationalException {

    // The full name is needed because this class's own name hides the platform's UniqueID.
    return norvora.util.type.UniqueID.nextUniqueID();
  }

  /**
   * Gives the next unique ID of a key set (a named series of IDs; all series share the one
   * sequence, so IDs stay unique across them).
   *
   * @param key names the key set
   * @return an ID no record has had
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public long getNextIDFromKeySet(final UniqueIDKeySet key) throws AppException,
    InformationalException {

    // A null key fails here with NullPointerException; the key set name selects the series.
    return norvora.util.type.UniqueID.nextUniqueID(key.keySetName);
  }
}
