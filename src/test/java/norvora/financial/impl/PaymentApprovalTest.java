package norvora.financial.impl;

import static org.junit.Assert.assertEquals;

import norvora.codetable.CASE_APPROVAL_CHECK;
import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.fact.CaseApprovalCheckFactory;
import norvora.core.sl.entity.struct.CaseApprovalCheckDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.impl.ContractFixture;
import norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.events.PAYMENT;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The payment of an approved invoice line: the approval of the payment case it makes, when the
 * submitter's approval as supervisor is set off (the case approval checks decide whether it is
 * approved automatically), and the payment withheld while a roster of the service is overdue.
 */
public class PaymentApprovalTest {

  /**
   * Clearing the property keeps a test that turns automatic supervisor approval off from changing
   * the tests that run after it. The rollback then drops the checks, rosters and settings each
   * test stored.
   */
  @After
  public void rollBack() {
    System.clearProperty(EnvVars.ENV_PRODUCTDELIVERYAPPROVAL_AUTOMATICSUPERVISORCASEAPPROVAL);
    Store.rollback();
  }

  /**
   * An approval check of the payment product for the submitter's organisation unit (the head
   * office, whose lead position the system user holds) that selects no case for manual approval:
   * the case is approved automatically, activated, and the line paid.
   */
  @Test
  public void checkOfTheSubmittersOrganisationUnitApprovesThePaymentCase() throws Exception {
    // With the submitter's own supervisor approval set off, only the case approval checks decide
    // whether the payment case is approved.
    System.setProperty(EnvVars.ENV_PRODUCTDELIVERYAPPROVAL_AUTOMATICSUPERVISORCASEAPPROVAL, "NO");
    final InvoiceFixture data = new InvoiceFixture();
    final CaseApprovalCheckDtls check = new CaseApprovalCheckDtls();
    check.typeCode = CASE_APPROVAL_CHECK.ORGUNIT_PRODUCT;
    check.statusCode = RECORDSTATUS.NORMAL;
    // This check only applies if it names the submitter's organisation unit, the head office in
    // the test's description.
    check.organisationUnitID = 1L;
    check.productID = PaymentProcessingImpl.newInstance().getProduct().productID;
    // A percentage of 0 selects no case for manual approval, so the check lets the case be
    // approved automatically.
    check.percentage = 0;
    CaseApprovalCheckFactory.newInstance().insert(check);

    data.authorize();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());

    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = PaymentProcessingImpl.newInstance()
      .getProductDeliveryForSILI(InvoiceFixture.reread(line)).caseID;
    // active (CS1)
    assertEquals("CS1", CaseHeaderFactory.newInstance().read(caseKey).statusCode);
    // 50 is the amount of the fixture's line, so the instruction line item carries the whole
    // amount due.
    assertEquals(new Money(50), InstructionLineItemFactory.newInstance().searchByCaseID(caseKey)
      .dtls.get(0).amount);
  }

  /**
   * A service whose payments need its attendance, a roster of the provider's offering overdue and
   * not submitted, and the setting that asks for it: the invoice line's payment is withheld, and
   * the invoice payment withheld event raised with the line.
   */
  @Test
  public void invoicePaymentWithheldForAnOverdueRosterRaisesItsEvent() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    final SOAttendanceConfigurationDtls attendance = new SOAttendanceConfigurationDtls();
    attendance.serviceOfferingID = data.serviceOfferingID;
    attendance.attendanceTrackingEnabledInd = true;
    attendance.effectiveDate = Date.getCurrentDate();
    attendance.rosterGenerationFrequency = RosterFixture.kWeeklyOnMondays;
    MaintainAttendanceConfigurationFactory.newInstance().createSOAttendanceConfiguration(
      attendance);
    final SOAttendancePaymentDtls payment = new SOAttendancePaymentDtls();
    payment.serviceOfferingID = data.serviceOfferingID;
    payment.attendanceReqForPaymentInd = true;
    payment.effectiveDate = Date.getCurrentDate();
    MaintainAttendanceConfigurationFactory.newInstance().createSOAttendancePayment(payment);
    final GenerateRosterDetails generate = new GenerateRosterDetails();
    generate.providerID = data.providerID;
    // The roster must belong to the provider's offering of the same service offering that needs
    // attendance.
    generate.providerOfferingID = providerOffering(data);
    generate.fromDate = Date.getCurrentDate();
    // The roster covers one week from today, so it falls due well before the date set below.
    generate.toDate = Date.getCurrentDate().addDays(7);
    MaintainExternalRosterFactory.newInstance().generateRosterManually(generate);

    // Moving today 20 days on makes the week's roster overdue and still not submitted. The
    // returned value is restored in the finally block.
    final String today = RosterFixture.setToday(Date.getCurrentDate().addDays(20));
    // The withheld event is raised only while this property is "true". It is cleared in the
    // finally block so no other test raises it.
    System.setProperty("norvora.financial.RaiseWithholdInvoicepaymentNotificationEvent", "true");
    try {
      ServiceInvoiceLineItem line = data.addLine(data.invoice());
      line.submit(line.getVersionNo());
      line = InvoiceFixture.reread(line);
      // Clearing here leaves only the approval's events in the list.
      EventService.clearRaisedEvents();
      line.approve(line.getVersionNo());

      // The approval may raise other events first, so the withheld event is read as the last one
      // raised.
      final Event withheld = EventService.getRaisedEvents().get(
        EventService.getRaisedEvents().size() - 1);
      assertEquals(PAYMENT.INVOICEPAYMENT_WITHHELD.eventType, withheld.eventKey.eventType);
      assertEquals((long) line.getID(), withheld.primaryEventData);
      final CaseHeaderKey caseKey = new CaseHeaderKey();
      caseKey.caseID = PaymentProcessingImpl.newInstance()
        .getProductDeliveryForSILI(InvoiceFixture.reread(line)).caseID;
      // the line item of the 50.00 due is not issued
      final InstructionLineItemDtls item = InstructionLineItemFactory.newInstance()
        .searchByCaseID(caseKey).dtls.get(0);
      assertEquals(new Money(50), item.amount);
      // A finInstructionID of 0 means the line item is linked to no financial instruction, so
      // nothing has been issued.
      assertEquals(0L, item.finInstructionID);
    } finally {
      System.clearProperty("norvora.financial.RaiseWithholdInvoicepaymentNotificationEvent");
      RosterFixture.resetToday(today);
    }
  }

  /**
   * Takes the first provider offering of the service offering; iterator().next() throws
   * NoSuchElementException if there is none.
   */
  private static long providerOffering(final InvoiceFixture data) {
    return InvoiceFixture.get(ProviderOfferingDAO.class).searchBy(
      InvoiceFixture.get(ServiceOfferingDAO.class).get(data.serviceOfferingID)).iterator().next()
      .getID();
  }

  /**
   * A contract for an offering whose payments need its attendance, with a roster overdue and not
   * submitted, and the setting that asks for it: activating the contract raises the contract
   * payment withheld event with the contract.
   */
  @Test
  public void contractPaymentWithheldForAnOverdueRosterRaisesItsEvent() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Oak House");
    RosterFixture.start();
    final SOAttendancePaymentDtls payment = new SOAttendancePaymentDtls();
    payment.serviceOfferingID = fixture.serviceOfferingID;
    payment.attendanceReqForPaymentInd = true;
    // Dating the requirement 60 days back puts it in force before the contract and its roster
    // dates.
    payment.effectiveDate = Date.getCurrentDate().addDays(-60);
    MaintainAttendanceConfigurationFactory.newInstance().createSOAttendancePayment(payment);
    ContractFixture.contractProduct();
    final long contractVersionID =
      ContractFixture.flatRateContract(fixture.providerID, fixture.providerOfferingID);
    ContractFixture.generate(contractVersionID);

    System.setProperty("norvora.financial.RaisewithholdcontractpaymentNotificationEvent", "true");
    try {
      // Clearing just before activation makes index 0 the first event that activation raised.
      EventService.clearRaisedEvents();
      ContractFixture.activate(contractVersionID);
    } finally {
      System.clearProperty("norvora.financial.RaisewithholdcontractpaymentNotificationEvent");
    }
    final Event withheld = EventService.getRaisedEvents().get(0);
    assertEquals(PAYMENT.CONTRACTPAYMENT_WITHHELD.eventType, withheld.eventKey.eventType);
    assertEquals(contractVersionID, withheld.primaryEventData);
  }

  /**
   * A provider in a group whose association pays the group, with a payment configuration that
   * stops paying the group two days after the service: a line approved five days after the
   * service is paid for the last day the group was still paid (the setting on the service day
   * holds until then).
   */
  @Test
  public void invoicePaymentAttributedToTheLastDayOfTheGroupPaymentSetting() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final Date serviceDay = Date.getCurrentDate();
    final norvora.provider.impl.ProviderGroup group = InvoiceFixture.get(
      norvora.provider.impl.ProviderGroupDAO.class).newInstance();
    group.setName("North Group");
    group.insert();
    final norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls associate =
      new norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls();
    associate.providerGroupConcernRoleID = group.getID();
    associate.providerConcernRoleID = data.providerID;
    // The association starts 10 days before the service, so the group is being paid on the service
    // day.
    associate.startDate = serviceDay.addDays(-10);
    associate.groupToReceivePayments = true;
    final norvora.cpm.facade.struct.CreatePGAssociatePaymentConfigDetails config =
      new norvora.cpm.facade.struct.CreatePGAssociatePaymentConfigDetails();
    config.providerGroupAssociateID = norvora.cpm.facade.fact.ProviderGroupAssociateFactory
      .newInstance().createProviderGroupAssociate(associate).providerGroupAssociateID;
    // From two days after the service the group is no longer paid, so its last paid day is
    // serviceDay + 1.
    config.effectiveDate = serviceDay.addDays(2);
    config.groupToReceivePaymentsInd = false;
    norvora.cpm.facade.fact.MaintainProviderGroupAssociatePaymentConfigurationFactory
      .newInstance().createPGAPaymentConfiguration(config);

    data.authorize();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    // Approval happens on serviceDay + 5, after the setting changed, yet the payment is dated
    // serviceDay + 1.
    final String today = RosterFixture.setToday(serviceDay.addDays(5));
    try {
      line.approve(line.getVersionNo());
      final CaseHeaderKey caseKey = new CaseHeaderKey();
      caseKey.caseID = PaymentProcessingImpl.newInstance()
        .getProductDeliveryForSILI(InvoiceFixture.reread(line)).caseID;
      // the payment covers the last day the group was paid, not the day of approval
      assertEquals(serviceDay.addDays(1), InstructionLineItemFactory.newInstance()
        .searchByCaseID(caseKey).dtls.get(0).coverPeriodFrom);
    } finally {
      RosterFixture.resetToday(today);
    }
  }
}
