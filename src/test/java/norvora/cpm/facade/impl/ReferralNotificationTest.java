/*
 * Checks the letters a referral produces: the client letter printed when the referral asks for
 * automatic client notice, the same letter viewed as a document, a letter to a provider, and a
 * client letter made from a template linked to the service. Both tests start from
 * ServiceDeliveryFixture's case, whose client is first given an address, and they check fragments
 * of the text the letters render to. Printing is observed through XMLPrintStream's record of
 * printed documents, compared by count before and after. Each facade call runs in its own online
 * transaction, and the store is rolled back after each test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ReferralFactory;
import norvora.cpm.facade.intf.Referral;
import norvora.cpm.facade.struct.NotificationDocumentKey;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ReferralDetails;
import norvora.cpm.facade.struct.ReferralNotificationData;
import norvora.cpm.facade.struct.SOTemplateLinkDetails;
import norvora.cpm.sl.struct.ReferralKey;
import norvora.util.dataaccess.Store;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.xml.impl.XMLPrintStream;

import org.junit.After;
import org.junit.Test;

/**
 * The letters of a referral, made from the letter templates and the organisation that the
 * application ships.
 */
public class ReferralNotificationTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Runs after each test, so the address, providers, referrals and inserted template do not
    // carry into other tests.
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** The fixture's case client, given an address: its concern role ID. */
  private static long clientWithAddress() throws Exception {
    // Builds the fixture's delivery dated today. The fixture's static case and participant role
    // IDs read below are used only after this call.
    ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate());
    start();
    final CaseParticipantRoleKey roleKey = new CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = ServiceDeliveryFixture.caseParticipantRoleID;
    // The participant role points at the client's concern role. That ID is returned and used as
    // the letter's addressee.
    final long clientID = CaseParticipantRoleFactory.newInstance().read(roleKey)
      .participantRoleID;
    // the client's address is the client's own data; the client states no way of contact, so
    // the default (email) applies, and with no email address the letter goes on paper
    final AddressDtls address = new AddressDtls();
    // The address data holds key=value lines. The letters show it as the street, then the city: "7
    // Birch Road, Riverton".
    address.addressData = "AET2=7 Birch Road\nAET1=Riverton";
    AddressFactory.newInstance().insert(address);
    final ConcernRoleKey clientKey = new ConcernRoleKey();
    clientKey.concernRoleID = clientID;
    final ConcernRoleDtls client = ConcernRoleFactory.newInstance().read(clientKey);
    // The client's primary address is pointed at the new address, and the letters use that
    // address.
    client.primaryAddressID = address.addressID;
    ConcernRoleFactory.newInstance().modify(clientKey, client);
    return clientID;
  }

  /**
   * A referral saved to notify its client automatically prints the client's letter; the letter
   * is then viewed from the referral, and so is a letter to a provider about it.
   */
  @Test
  public void clientLetterOfAReferral() throws Exception {
    final long clientID = clientWithAddress();
    final ReferralDetails details = new ReferralDetails();
    details.serviceReferralRoleDetails.serviceID = ServiceDeliveryFixture.referralOffering(
      "Family Therapy");
    details.referralLinkDetails.relatedObjectID = ServiceDeliveryFixture.caseID;
    details.referralDtls.reason = "Needs counselling";
    details.referralDtls.sensitivity = "1";
    details.referralDtls.referralDate = Date.getCurrentDate();
    // With automatic notice set, creating the referral prints the client letter at once, within
    // the create call.
    details.referralDtls.notifyClientAutomatically = true;
    details.referralDtls.clientNotificationText = "Please call the service to book a first visit.";
    details.loggedOnUserOwnerInd = true;
    // The client list is a string of case participant role IDs; here it holds the fixture's one
    // role.
    details.clientStringList = String.valueOf(ServiceDeliveryFixture.caseParticipantRoleID);
    final Referral facade = ReferralFactory.newInstance();
    // The printed record is counted first, so letters printed by earlier tests do not matter, and
    // exactly one more is expected.
    final int printedBefore = XMLPrintStream.getPrintedDocuments().size();
    start();
    final ReferralKey key = facade.createReferralForCase(details);
    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    assertEquals(printedBefore + 1, printed.size());
    // printed on the shipped system user's default printer
    assertTrue(printed.get(printed.size() - 1).startsWith("printer=Head Office Printer user=SYSTEM"));
    assertLetter(printed.get(printed.size() - 1));

    final NotificationDocumentKey letterKey = new NotificationDocumentKey();
    letterKey.referralID = key.referralID;
    letterKey.concernRoleID = clientID;
    // RNT1 is the document type asked for the client letter, and RNT2 below is the type for the
    // provider's letter. The viewed client letter must render the same text as the printed one.
    letterKey.documentType = "RNT1";
    start();
    final ReferralNotificationData letter = facade.viewNotificationDocument(letterKey);
    assertEquals("Client Mary Client.pdf", letter.name);
    // The document's bytes are decoded as UTF-8 so that the same text checks as the printed letter
    // can be applied.
    assertLetter(new String(letter.data.copyBytes(), StandardCharsets.UTF_8));

    // the letter to a provider about the referral's clients
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = "Acme Care";
    provider.addressData = "AET2=3 Mill Lane\nAET1=Riverton";
    start();
    // The same key is pointed at a newly enrolled provider that has an address, so the letter has
    // an addressee with one.
    letterKey.concernRoleID = ProviderFactory.newInstance().createProviderEnrollment(provider)
      .concernRoleID;
    letterKey.documentType = "RNT2";
    start();
    final String providerLetter = new String(facade.viewNotificationDocument(letterKey).data
      .copyBytes(), StandardCharsets.UTF_8);
    assertTrue(providerLetter, providerLetter.contains("To: Acme Care\n3 Mill Lane, Riverton"));
    // The provider's letter lists the referral's clients, each with its address.
    assertTrue(providerLetter, providerLetter.contains(
      "clients to your service Family Therapy:\n\n  Mary Client, 7 Birch Road, Riverton"));
  }

  /** A client letter from the service's own template is signed with the caseworker's name. */
  @Test
  public void clientLetterOfTheServicesTemplate() throws Exception {
    final NotificationDocumentKey letterKey = new NotificationDocumentKey();
    letterKey.concernRoleID = clientWithAddress();
    letterKey.documentType = "RNT1";
    final XSLTemplateDtls template = new XSLTemplateDtls();
    // A fixed template ID is used so that the link below can refer to it. The template is stored
    // in the program's locale.
    template.templateID = 4711L;
    template.templateIDCode = "TIC6";
    template.templateName = "Client Referral Letter";
    template.localeIdentifier = TransactionInfo.getProgramLocale();
    template.relatesTo = "XSTT1";
    // The stylesheet outputs only the caseworker's full name, so the whole letter, once trimmed,
    // is that name.
    template.xslText = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/"
      + "Transform\"><xsl:output method=\"text\"/><xsl:template match=\"/\">"
      + "<xsl:value-of select=\"//caseWorkerFullName\"/></xsl:template></xsl:stylesheet>";
    XSLTemplateFactory.newInstance().insert(template);
    final SOTemplateLinkDetails link = new SOTemplateLinkDetails();
    link.dtls.serviceOfferingID = ServiceDeliveryFixture.referralOffering("Family Therapy");
    link.dtls.templateID = template.templateID;
    // The link ties the inserted template to the service. The check below shows that the
    // referral's client letter is rendered from this template.
    link.dtls.templateType = "SOTT1";
    start();
    MaintainServiceOfferingFactory.newInstance().addReferralTemplate(link);
    final ReferralDetails details = new ReferralDetails();
    details.serviceReferralRoleDetails.serviceID = link.dtls.serviceOfferingID;
    details.referralLinkDetails.relatedObjectID = ServiceDeliveryFixture.caseID;
    details.referralDtls.reason = "Needs counselling";
    // Automatic notice is not set here, so the letter is only viewed, not printed.
    details.loggedOnUserOwnerInd = true;
    details.clientStringList = String.valueOf(ServiceDeliveryFixture.caseParticipantRoleID);
    final Referral facade = ReferralFactory.newInstance();
    start();
    letterKey.referralID = facade.createReferralForCase(details).referralID;
    start();
    // trim drops any whitespace the text output leaves around the name.
    assertEquals("System Administrator", new String(facade.viewNotificationDocument(letterKey)
      .data.copyBytes(), StandardCharsets.UTF_8).trim());
  }

  /** The client letter's text: the agency, the client and address, the service and reason. */
  private static void assertLetter(final String letter) {
    // Fragments are checked rather than the whole text. The agency line runs the name and the
    // address together, and the date is today's because the referral was dated today.
    assertTrue(letter, letter.contains("Norvora Agency1 Main Street, Springfield"));
    assertTrue(letter, letter.contains("To: Mary Client\n7 Birch Road, Riverton"));
    assertTrue(letter, letter.contains("Dear Mary Client,"));
    assertTrue(letter, letter.contains("Referral date: " + Date.getCurrentDate()));
    assertTrue(letter, letter.contains("referred to the service Family Therapy."));
    assertTrue(letter, letter.contains("Please call the service to book a first visit."));
    assertTrue(letter, letter.contains("Yours sincerely,\n\nSystem Administrator"));
  }
}
