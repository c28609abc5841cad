package norvora.core.intf;

import norvora.core.struct.UniqueIDKeySet;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Hands out unique IDs for new records, from the platform's sequence.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface UniqueID {

  /**
   * Gives the next unique ID.
   *
   * @return an ID no record has had
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  long getNextID() throws AppException, InformationalException;

  /**
   * Gives the next unique ID of a key set (a named series of IDs; all series share the one
   * sequence, so IDs stay unique across them).
   *
   * @param key names the key set
   * @return an ID no record has had
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  long getNextIDFromKeySet(UniqueIDKeySet key) throws AppException, InformationalException;
}
