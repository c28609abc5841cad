/*
 * Checks the staff action facade on an incident made with the restraint test's helpers. A staff
 * action is created for a second provider, viewed, modified, cancelled and then listed. As in that
 * test, start() opens a new online transaction before every facade call, and the @After hook rolls
 * the store back.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.MaintainIncidentRestraintTest.incident;
import static norvora.cpm.facade.impl.MaintainIncidentRestraintTest.provider;
import static norvora.cpm.facade.impl.MaintainIncidentRestraintTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import norvora.cpm.facade.fact.MaintainIncidentStaffActionFactory;
import norvora.cpm.facade.intf.MaintainIncidentStaffAction;
import norvora.cpm.facade.struct.IncidentStaffActionDetails;
import norvora.cpm.facade.struct.IncidentStaffActionKey;
import norvora.cpm.facade.struct.IncidentStaffActionKeyVersionDtls;
import norvora.util.dataaccess.Store;
import org.junit.After;
import org.junit.Test;

/** Tests of the staff actions of a provider incident ({@link MaintainIncidentStaffAction}). */
public class MaintainIncidentStaffActionTest {

  private final MaintainIncidentStaffAction facade =
    MaintainIncidentStaffActionFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** A staff action recorded, viewed, changed, listed and cancelled. */
  @Test
  public void createViewModifyListAndCancel() throws Exception {
    final long staffID = provider("Staff Agency");
    final IncidentStaffActionDetails details = new IncidentStaffActionDetails();
    // The incident belongs to one provider while the staff participant is another, so the view's
    // staff name can only come from staffParticipantRoleID.
    details.dtls.incidentID = incident(provider("Sunrise Care"));
    details.dtls.staffParticipantRoleID = staffID;
    details.dtls.typeCode = "SAT1";
    details.dtls.description = "Spoken to";
    start();
    final IncidentStaffActionKey key = facade.createIncidentStaffAction(details);
    start();
    final IncidentStaffActionDetails read = facade.viewIncidentStaffAction(key);
    assertEquals("Staff Agency", read.staffParticipantName);
    assertEquals("SAT1", read.dtls.typeCode);

    read.dtls.typeCode = "SAT2";
    read.dtls.description = "Written warning given";
    start();
    // The read struct goes back with its version number and the changed type and description.
    facade.modifyIncidentStaffAction(read);
    start();
    assertEquals("Written warning given",
      facade.viewIncidentStaffAction(key).dtls.description);

    final IncidentStaffActionKeyVersionDtls cancel = new IncidentStaffActionKeyVersionDtls();
    cancel.incidentStaffActionID = key.incidentStaffActionID;
    start();
    cancel.versionNo = facade.viewIncidentStaffAction(key).dtls.versionNo;
    start();
    facade.cancelIncidentStaffAction(cancel);
    start();
    // The list is asked for with the staff action's own key; its first row carries the modified
    // type and statusInd false, so a cancelled action stays listed.
    final IncidentStaffActionDetails listed = facade.listIncidentStaffAction(key).dtls.get(0);
    assertEquals("SAT2", listed.dtls.typeCode);
    assertFalse(listed.statusInd);
  }
}
