package norvora.provider.impl;

import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.UniqueID;
import norvora.core.struct.UniqueIDKeySet;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Default generator of provider group reference numbers: the next number of the key set
 * {@value #KEY_SET_NAME}, so numbers are unique and ascend.
 */
public class ProviderGroupReferenceNumberGeneratorImpl
  implements ProviderGroupReferenceNumberGenerator {

  /** The unique ID key set the numbers are drawn from. */
  public static final String KEY_SET_NAME = "PRVGRPREF";

  /**
   * Constructor for the injector.
   */
  protected ProviderGroupReferenceNumberGeneratorImpl() {
  }

  /**
   * Returns the next number of the key set, as text.
   *
   * @return the new reference number.
   * @throws AppException when no number can be drawn.
   * @throws InformationalException when no number can be drawn.
   */
  @Override
  public String generateReferenceNumber() throws AppException, InformationalException {

    // A new UniqueID object is made on every call.
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    final UniqueIDKeySet uniqueIDKeySet = new UniqueIDKeySet();
    uniqueIDKeySet.keySetName = KEY_SET_NAME;
    // The text has no padding or prefix: 1042 gives "1042". As text, "999" sorts after "1042" even
    // though it is the smaller number.
    return String.valueOf(uniqueIDObj.getNextIDFromKeySet(uniqueIDKeySet));
  }
}
