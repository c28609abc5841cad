/*
 * Drives the certification facade and the member certification facade as their pages do, starting
 * a new online transaction before each call and rolling the store back after each test. A helper
 * creates a certification with fixed codes, eight credits and a validity of 2 in unit VPU4, which
 * the view shows as "2 Years", from external issuer EI2, which it shows as County Health
 * Department. Tests cover a certification's update, cancellation and histories, and a member's
 * certification through create, modify, extend, cancel and list. Further tests cover the agency's
 * organisation unit as issuer, and the refusal of an expiry before the issue date and of a
 * cancelled certification.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.struct.ConcernRoleDtls;
import norvora.cpm.facade.fact.MaintainCertificationsFactory;
import norvora.cpm.facade.fact.MaintainMemberCertificationFactory;
import norvora.cpm.facade.intf.MaintainCertifications;
import norvora.cpm.facade.intf.MaintainMemberCertification;
import norvora.cpm.facade.struct.CertificationDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.MemberCertificationDetails;
import norvora.cpm.facade.struct.MemberCertificationDetailsList;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.cpm.sl.struct.MemberCertificationKey;
import norvora.cpm.sl.struct.PartyConcernRoleIDKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The certifications and the certifications that members hold, as the pages use them.
 */
public class MaintainCertificationsTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Creates a certification of type CT1 and category CC2 requiring eight credits of type CRDT1 and
   * valid for 2 units of VPU4, and returns its key.
   */
  private CertificationKey createCertification() throws Exception {
    final CertificationDetails details = new CertificationDetails();
    details.certificationType = "CT1";
    details.category = "CC2";
    details.creditsRequired = 8;
    details.creditType = "CRDT1";
    details.validityPeriod = 2;
    details.validityPeriodUnit = "VPU4";
    details.externalIssuer = "EI2";
    start();
    return MaintainCertificationsFactory.newInstance().createCertification(details);
  }

  @Test
  public void createViewUpdateCancelAndListHistory() throws Exception {
    final MaintainCertifications facade = MaintainCertificationsFactory.newInstance();
    final CertificationKey key = createCertification();

    start();
    // The view turns the period and its unit into one string and the external issuer code into a
    // name.
    final CertificationDetails read = facade.viewCertification(key);
    assertEquals("CT1", read.certificationType);
    assertEquals("2 Years", read.validityPeriodString);
    assertEquals("County Health Department", read.certificationIssuer);

    read.validityPeriod = 3;
    start();
    facade.updateCertification(read);
    start();
    final VersionNo versionNo = new VersionNo();
    versionNo.versionNo = facade.viewCertification(key).versionNo;
    // The delete runs in the transaction started before the view and carries the version that view
    // returned.
    facade.deleteCertification(key, versionNo);

    start();
    // Deleting cancels the record rather than removing it: it reads back with record status RST2,
    // drops out of the active list and stays in the full list.
    assertEquals("RST2", facade.viewCertification(key).recordStatus);
    assertEquals(0, facade.listActiveCertification().dtls.size());
    assertEquals(1, facade.listCertification().dtls.size());
    // one history record for each change: created, modified, cancelled
    assertEquals(3, facade.listCertificationHistory(key).certificationHistoryVersionDetails.size());
    // The change history also holds three entries.
    assertEquals(3, facade.listCertificationChangeHistory(key).details.size());
  }

  @Test
  public void memberCertificationCreateModifyExtendCancelAndList() throws Exception {
    final CertificationKey certificationKey = createCertification();
    final ConcernRoleDtls person = new ConcernRoleDtls();
    person.concernRoleName = "Ann Reyes";
    person.primaryAlternateID = "P-77";
    start();
    // Inserting the person fills person.concernRoleID, which then serves as the member's party.
    norvora.core.fact.ConcernRoleFactory.newInstance().insert(person);

    final MaintainMemberCertification facade = MaintainMemberCertificationFactory.newInstance();
    final MemberCertificationDetails details = new MemberCertificationDetails();
    details.certificationID = certificationKey.certificationID;
    details.partyConcernRoleID = person.concernRoleID;
    details.dateofIssue = Date.getCurrentDate().addDays(-30);
    details.dateofExpiry = Date.getCurrentDate().addDays(300);
    start();
    final MemberCertificationKey key = facade.createMemberCertification(details);

    start();
    final MemberCertificationDetails read = facade.viewMemberCertification(key);
    // A certification issued 30 days ago and expiring in 300 days reads with derived status MCS1.
    assertEquals("MCS1", read.derivedStatus);
    read.comments = "renewed early";
    start();
    facade.modifyMemberCertification(read);
    start();
    final MemberCertificationDetails extended = facade.viewMemberCertification(key);
    assertEquals("renewed early", extended.comments);
    // Extending moves the expiry to 600 days from today; the list later shows that date.
    extended.dateofExpiry = Date.getCurrentDate().addDays(600);
    start();
    facade.extendMemberCertification(extended);

    start();
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.memberCertificationID;
    cancel.version = facade.viewMemberCertification(key).versionNo;
    // Cancelling takes the member certification's ID and the version just read.
    facade.cancelMemberCertification(cancel);

    final PartyConcernRoleIDKey partyKey = new PartyConcernRoleIDKey();
    partyKey.partyConcernRoleID = person.concernRoleID;
    start();
    final MemberCertificationDetailsList list = facade.listMemberCertification(partyKey);
    assertEquals(1, list.dtlsList.size());
    // After cancelling, the certification still appears in the list, with derived status MCS3.
    assertEquals("MCS3", list.dtlsList.get(0).derivedStatus);
    assertEquals(Date.getCurrentDate().addDays(600), list.dtlsList.get(0).dateofExpiry);
    // The context description joins the member's name and alternate ID with " - ".
    assertEquals("Ann Reyes - P-77", list.contextdescription);
  }

  /** A member certification issued by the agency gives the organisation unit as its issuer. */
  @Test
  public void memberCertificationIssuedByTheAgency() throws Exception {
    final CertificationDetails agency = new CertificationDetails();
    agency.certificationType = "CT1";
    agency.category = "CC2";
    agency.creditType = "CRDT1";
    agency.issuedByAgency = true;
    // Issued by the agency from organisation unit 1 with no external issuer; the member
    // certification's issuer then reads Head Office.
    agency.organisationUnitID = 1L;
    start();
    final MemberCertificationDetails details = new MemberCertificationDetails();
    details.certificationID = MaintainCertificationsFactory.newInstance()
      .createCertification(agency).certificationID;
    details.partyConcernRoleID = 4343L;
    details.dateofIssue = Date.getCurrentDate();
    final MaintainMemberCertification facade = MaintainMemberCertificationFactory.newInstance();
    start();
    final MemberCertificationKey key = facade.createMemberCertification(details);
    start();
    assertEquals("Head Office", facade.viewMemberCertification(key).issuer);
  }

  @Test
  public void memberCertificationRefusedForCancelledCertificationOrExpiryBeforeIssue()
    throws Exception {
    final MaintainCertifications certifications = MaintainCertificationsFactory.newInstance();
    final CertificationKey key = createCertification();
    final MaintainMemberCertification facade = MaintainMemberCertificationFactory.newInstance();
    final MemberCertificationDetails details = new MemberCertificationDetails();
    details.certificationID = key.certificationID;
    details.partyConcernRoleID = 4242L;
    details.dateofIssue = Date.getCurrentDate();
    // An expiry one day before the issue date is refused, with a message that mentions the date in
    // some case.
    details.dateofExpiry = Date.getCurrentDate().addDays(-1);
    try {
      start();
      facade.createMemberCertification(details);
      fail("an expiry before the issue date must be refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("date"));
    }

    start();
    final VersionNo versionNo = new VersionNo();
    versionNo.versionNo = certifications.viewCertification(key).versionNo;
    // The certification is cancelled with the version just read, and the later attempt uses the
    // same member details.
    certifications.deleteCertification(key, versionNo);
    // The expiry is set to kZeroDate so that the only thing changed from the first attempt is the
    // cancelled certification; the message names it as 'First Aid'.
    details.dateofExpiry = Date.kZeroDate;
    try {
      start();
      facade.createMemberCertification(details);
      fail("a cancelled certification must be refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("'First Aid' has been canceled"));
    }
  }
}
