/*
 * Checks through the case facade that a case supervisor and a case owner can be set by user name,
 * that a supervisor whose user name is a single space is refused, and that the role reads
 * afterwards return the same user. The test takes its case from a new InvoiceFixture and uses the
 * transaction's program user as the name, and the @After method calls Store.rollback once it ends.
 */
package norvora.core.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.fact.CaseFactory;
import norvora.core.facade.struct.CreateCaseOwnerDetails;
import norvora.core.facade.struct.CreateCaseSupervisorDetails;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.struct.CaseHeaderKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.util.exception.AppException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/** A case's owner and supervisor set by user name; refused without a user. */
public class CaseTest {

  @After
  public void rollBack() {
    norvora.util.dataaccess.Store.rollback();
  }

  @Test
  public void ownerAndSupervisorOfACase() throws Exception {
    final long caseID = new InvoiceFixture().caseID;
    final String user = TransactionInfo.getProgramUser();
    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = caseID;

    final CreateCaseSupervisorDetails supervisor = new CreateCaseSupervisorDetails();
    supervisor.newAdminCaseRoleDtls.caseID = caseID;
    // A single space is the name that must be refused; the catch below also requires the quoted
    // words in the message, so a refusal for any other reason fails the test.
    supervisor.newAdminCaseRoleDtls.userName = " ";
    InvoiceFixture.start();
    try {
      CaseFactory.newInstance().createCaseSupervisor(supervisor);
      fail("no user");
    } catch (final AppException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("user of a case role must be entered"));
    }
    // The same details object is reused, so the accepted call differs from the refused one only in
    // the user name.
    supervisor.newAdminCaseRoleDtls.userName = user;
    CaseFactory.newInstance().createCaseSupervisor(supervisor);

    final CreateCaseOwnerDetails owner = new CreateCaseOwnerDetails();
    owner.caseHeaderKey.caseID = caseID;
    owner.caseOwnerName = user;
    InvoiceFixture.start();
    CaseFactory.newInstance().createCaseOwner(owner);

    InvoiceFixture.start();
    assertEquals(user, CaseUserRoleFactory.newInstance().readOwner(caseKey).userName);
    assertEquals(user, CaseUserRoleFactory.newInstance().readSupervisor(caseKey).userName);
  }
}
