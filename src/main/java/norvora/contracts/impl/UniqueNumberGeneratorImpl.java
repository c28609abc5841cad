/*
 * Generates a contract reference number from the next ID in a named unique ID key set. The numeric
 * ID is turned into a string and returned.
 */
package norvora.contracts.impl;

import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.UniqueID;
import norvora.core.struct.UniqueIDKeySet;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

public class UniqueNumberGeneratorImpl
  implements ReferenceNumberGenerator {

  /**
   * Holds the last number this instance generated, and is overwritten on each call.
   */
  protected String referenceNumber;

  @Override
  public String generateReferenceNumber(ContractVersion contractVersion,
    CPMContract cpmContract) throws AppException, InformationalException {

    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    final UniqueIDKeySet uniqueIDKeySet = new UniqueIDKeySet();
    // Both method arguments are unused; the number depends only on this key set.
    uniqueIDKeySet.keySetName = "CPMCONREF";
    referenceNumber =
      String.valueOf(uniqueIDObj.getNextIDFromKeySet(uniqueIDKeySet));

    return referenceNumber;
  }
}
