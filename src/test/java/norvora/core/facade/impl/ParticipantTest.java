/*
 * Checks that the participant facade turns address data held as one key=value pair per line into
 * one display line; the expected string lists the two values in the order they appear, joined by a
 * comma and a space.
 */
package norvora.core.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.facade.fact.ParticipantFactory;
import norvora.core.struct.OtherAddressData;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/** A participant's address shown on one line. */
public class ParticipantTest {

  @After
  public void rollBack() {
    norvora.util.dataaccess.Store.rollback();
  }

  @Test
  public void addressOnOneLine() throws Exception {
    final OtherAddressData address = new OtherAddressData();
    address.addressData = "AET2=4 Elm Street\nAET1=Springfield";
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    assertEquals("4 Elm Street, Springfield",
      ParticipantFactory.newInstance().displaySingleLineAddress(address).addressString);
  }
}
