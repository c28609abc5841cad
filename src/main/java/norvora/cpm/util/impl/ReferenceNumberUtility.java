package norvora.cpm.util.impl;

import com.google.inject.Singleton;

import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.UniqueID;
import norvora.core.struct.UniqueIDKeySet;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Hands out the reference numbers that the provider-management records show to their users
 * (service invoices, their line items, invoice request line items, rosters). Each kind of record
 * draws from its own key set of the unique ID framework, so the numbers of one kind run on
 * without gaps caused by the other kinds, and no two records of a kind share a number.
 */
@Singleton
public class ReferenceNumberUtility {

  /**
   * The key set from which roster reference numbers are drawn.
   */
  public static final String kRosterReferenceNumberKeySet = "ROSTERREF";

  /**
   * Injected by Guice.
   */
  public ReferenceNumberUtility() {
  }

  /**
   * Returns the next reference number of the given key set.
   *
   * @param keySetName the key set of the kind of record numbered, e.g. "SIREFNO" for service
   * invoices
   * @return the next number of the key set, as decimal text
   * @throws AppException when the key set cannot be read
   * @throws InformationalException generic exception signature
   */
  public String generateReferenceNumber(final String keySetName)
    throws AppException, InformationalException {

    // A new UniqueID instance is taken on each call.
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    final UniqueIDKeySet uniqueIDKeySet = new UniqueIDKeySet();

    // The key set decides which sequence the number comes from. Numbers of different kinds never
    // share a sequence.
    uniqueIDKeySet.keySetName = keySetName;

    // Decimal text without padding; for example, 1042 becomes "1042".
    return String.valueOf(uniqueIDObj.getNextIDFromKeySet(uniqueIDKeySet));
  }

  /**
   * Returns the next roster reference number.
   *
   * @return the next number of the roster key set, as decimal text
   * @throws AppException when the key set cannot be read
   * @throws InformationalException generic exception signature
   */
  public String generateRosterReferenceNumber() throws AppException,
      InformationalException {

    // Rosters always draw from the ROSTERREF key set.
    return generateReferenceNumber(kRosterReferenceNumberKeySet);
  }
}
