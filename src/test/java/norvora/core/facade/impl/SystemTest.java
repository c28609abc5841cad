/*
 * Tests two administration listings through the facade the factory returns, each in an online
 * transaction started just before the call. The @After step clears the security identifier
 * property and rolls back the store, so no test sees another's setting or data.
 */
package norvora.core.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.facade.fact.SystemFactory;
import norvora.core.facade.struct.ListCodeDetails;
import norvora.core.facade.struct.ListSecurityIdentifierDetails;
import norvora.core.facade.struct.ReadCodeTableItemKey;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * The administration data the pages list: the children of a code in a code table hierarchy,
 * and the security identifiers set up.
 */
public class SystemTest {

  @After
  public void rollBack() {
    // Cleared here rather than inside the test, so a failed assertion still leaves the property
    // unset for later tests.
    java.lang.System.clearProperty(System.kSecurityIdentifiersProperty);
    norvora.util.dataaccess.Store.rollback();
  }

  @Test
  public void childrenOfACodeInAChildTable() throws Exception {
    final ReadCodeTableItemKey key = new ReadCodeTableItemKey();
    key.name = "PERFORMANCEMEASURETYPE";
    key.code = "PMT5";
    key.languageCode = "en";
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ListCodeDetails children = SystemFactory.newInstance().listChildrenCodes(key);
    assertEquals(3, children.codeDetails.size());
    assertEquals("Number of Incidents Requiring Investigation",
      children.codeDetails.get(0).description);
  }

  @Test
  public void securityIdentifiersSetUp() throws Exception {
    // Two comma-separated entries, the first with a colon-joined type and the second without one.
    // The test expects them back in this order: the first with its type read as FUNCTION, and the
    // bare one with its name kept and an empty type.
    java.lang.System.setProperty(System.kSecurityIdentifiersProperty,
      "ProviderAdmin:FUNCTION, CaseView");
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ListSecurityIdentifierDetails list = SystemFactory.newInstance()
      .listSecurityIdentifier();
    assertEquals(2, list.securityIdenfifierDetails.size());
    assertEquals("FUNCTION", list.securityIdenfifierDetails.get(0).sidType);
    assertEquals("CaseView", list.securityIdenfifierDetails.get(1).sidName);
    assertEquals("", list.securityIdenfifierDetails.get(1).sidType);
  }
}
