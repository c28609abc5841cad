package norvora.core.impl;

import norvora.codetable.CASESTATUS;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.ORGOBJECTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.ProductDeliveryPatternFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.fact.CaseNomineeProdDelPatternFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternKey;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.UniqueID;

/**
 * Registers a product delivery case: its case header (open, from its start date), its status
 * history, its product delivery, its primary client, its default nominee (the client, paid by
 * the delivery pattern given, else the product's) and its owner (the user registering it).
 */
public final class CaseRegistration {

  /** The error of a start date after the expected end date. */
  public static final CatEntry kStartAfterEnd = new CatEntry("CORECASE",
    "ERR_CASE_XFV_START_DATE_AFTER_END_DATE",
    "The case start date %1$s must not be after its expected end date %2$s.");

  /** The error of a case without a client. */
  public static final CatEntry kNoClient = new CatEntry("CORECASE",
    "ERR_CASE_FV_CLIENT_EMPTY", "A case must have a client.");

  /** What a case is registered with. */
  public static final class Details {

    /** The client (primary client, recipient and default nominee). */
    public long clientID;

    /** The product delivered. */
    public long productID;

    /** The case type (CASETYPECODE). */
    public String caseTypeCode = CASETYPECODE.PRODUCTDELIVERY;

    /** The first day of the case; zero for today. */
    public Date startDate = Date.kZeroDate;

    /** The expected last day, or zero for an open case. */
    public Date expectedEndDate = Date.kZeroDate;

    /** The date the application was received; zero for today. */
    public Date receivedDate = Date.kZeroDate;

    /** The currency (CURRENCY code). */
    public String currencyType = "";

    /** The delivery pattern of the default nominee, or zero for the product's. */
    public long productDeliveryPatternID;

    /** The integrated case that the case belongs to, or zero. */
    public long integratedCaseID;

    /** The product provider, or zero. */
    public long productProviderID;

    /** The location of the product provider, or zero. */
    public long providerLocationID;

    /** The estimated cost of the delivery. */
    public Money estimatedCost = Money.kZeroMoney;
  }

  private CaseRegistration() {
  }

  /**
   * Registers a case.
   *
   * @param details what the case is registered with
   * @return the case ID
   * @throws AppException when the product does not exist or the dates are wrong
   * @throws InformationalException when the case cannot be stored
   */
  public static long register(final Details details) throws AppException,
    InformationalException {

    // The client is checked before anything is read or stored.
    if (details.clientID == 0L) {
      throw new AppException(kNoClient);
    }
    final Date today = TransactionInfo.getSystemDate();
    // This resolved start date is the one used for the header, the first status, the participant
    // and the nominee.
    final Date startDate = details.startDate.isZero() ? today : details.startDate;
    // A zero end date means an open case and is not checked. An end date equal to the start date
    // is allowed.
    if (!details.expectedEndDate.isZero() && startDate.after(details.expectedEndDate)) {
      throw new AppException(kStartAfterEnd).arg(startDate).arg(details.expectedEndDate);
    }
    final ProductKey productKey = new ProductKey();
    productKey.productID = details.productID;
    // The product is read before any insert, so a case for a missing product fails before anything
    // is stored.
    final ProductDtls productDtls = ProductFactory.newInstance().read(productKey);

    final long caseID = UniqueID.nextUniqueID();
    final CaseHeaderDtls header = new CaseHeaderDtls();
    header.caseID = caseID;
    // The case reference is the case ID as text.
    header.caseReference = String.valueOf(caseID);
    header.caseTypeCode = details.caseTypeCode;
    header.concernRoleID = details.clientID;
    // A null currency is stored as empty.
    header.defaultCurrencyTypeCode = details.currencyType == null ? "" : details.currencyType;
    header.startDate = startDate;
    header.expectedEndDate = details.expectedEndDate;
    // The registration date is always today, even when the start date is earlier or later.
    header.registrationDate = today;
    header.receivedDate = details.receivedDate.isZero() ? today : details.receivedDate;
    header.integratedCaseID = details.integratedCaseID;
    header.statusCode = CASESTATUS.OPEN;
    // The header must be stored before changeStatus, which reads it back. Finding no current
    // status, changeStatus makes the OPEN record the first one.
    CaseHeaderFactory.newInstance().insert(header);
    CaseStatusTransition.changeStatus(caseID, CASESTATUS.OPEN, "", startDate);

    final ProductDeliveryDtls delivery = new ProductDeliveryDtls();
    delivery.caseID = caseID;
    delivery.productID = productDtls.productID;
    delivery.productType = productDtls.typeCode;
    delivery.recipConcernRoleID = details.clientID;
    delivery.productProviderID = details.productProviderID;
    delivery.providerLocationID = details.providerLocationID;
    delivery.estDeliveryCost = details.estimatedCost;
    ProductDeliveryFactory.newInstance().insert(delivery);

    addParticipant(caseID, details.clientID, CoreCodes.kPrimaryClient, startDate);

    // A zero pattern falls back to the product's default. If that is zero too, the nominee gets no
    // pattern record.
    long patternID = details.productDeliveryPatternID;
    if (patternID == 0L) {
      patternID = productDtls.defaultProductDelPatternID;
    }
    // The pattern is tied to the case only when the caller gave it. The product's default pattern
    // is never tied to this case.
    createNominee(caseID, details.clientID, patternID, startDate, true,
      details.productDeliveryPatternID != 0L);

    final OrgObjectLinkDtls owner = new OrgObjectLinkDtls();
    owner.orgObjectType = ORGOBJECTTYPE.USER;
    // The owner is the user running the program.
    owner.userName = TransactionInfo.getProgramUser();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseID;
    CaseUserRoleFactory.newInstance().createOwner(caseHeaderKey, owner);
    return caseID;
  }

  /**
   * Adds a participant to a case in a role, from a date.
   *
   * @param caseID the case
   * @param participantRoleID the participant (concern role)
   * @param typeCode the role (CASEPARTICIPANTROLETYPE)
   * @param fromDate the first day
   * @return the case participant role
   * @throws AppException when it cannot be stored
   * @throws InformationalException when it cannot be stored, with messages
   */
  public static CaseParticipantRoleDtls addParticipant(final long caseID,
    final long participantRoleID, final String typeCode, final Date fromDate)
    throws AppException, InformationalException {

    final CaseParticipantRoleDtls role = new CaseParticipantRoleDtls();
    role.caseID = caseID;
    role.participantRoleID = participantRoleID;
    role.typeCode = typeCode;
    role.fromDate = fromDate;
    role.recordStatus = RECORDSTATUS.NORMAL;
    CaseParticipantRoleFactory.newInstance().insert(role);
    return role;
  }

  /**
   * Adds a nominee to a case: the participant in the nominee role, the nominee, and the
   * delivery pattern the nominee is paid by from the date (when a pattern is given). A pattern
   * not yet tied to a case is tied to this one.
   *
   * @param caseID the case
   * @param concernRoleID the participant paid
   * @param productDeliveryPatternID the delivery pattern, or zero
   * @param fromDate the first day
   * @param defaultNominee whether the nominee is the case's default nominee
   * @return the nominee
   * @throws AppException when it cannot be stored
   * @throws InformationalException when it cannot be stored, with messages
   */
  public static CaseNomineeDtls createNominee(final long caseID, final long concernRoleID,
    final long productDeliveryPatternID, final Date fromDate, final boolean defaultNominee)
    throws AppException, InformationalException {

    // This public form always ties the pattern to the case.
    return createNominee(caseID, concernRoleID, productDeliveryPatternID, fromDate,
      defaultNominee, true);
  }

  /** Adds a nominee to a case, tying its pattern to the case only when asked. */
  private static CaseNomineeDtls createNominee(final long caseID, final long concernRoleID,
    final long productDeliveryPatternID, final Date fromDate, final boolean defaultNominee,
    final boolean tiePattern) throws AppException, InformationalException {

    final CaseParticipantRoleDtls role = addParticipant(caseID, concernRoleID,
      CoreCodes.kNominee, fromDate);
    final CaseNomineeDtls nominee = new CaseNomineeDtls();
    nominee.caseID = caseID;
    nominee.caseParticipantRoleID = role.caseParticipantRoleID;
    nominee.defaultNomInd = defaultNominee;
    nominee.nomineeStatus = CoreCodes.kNomineeActive;
    CaseNomineeFactory.newInstance().insert(nominee);
    // A zero pattern leaves a nominee with no pattern record.
    if (productDeliveryPatternID != 0L) {
      final CaseNomineeProdDelPatternDtls pattern = new CaseNomineeProdDelPatternDtls();
      pattern.caseNomineeID = nominee.caseNomineeID;
      pattern.productDeliveryPatternID = productDeliveryPatternID;
      pattern.fromDate = fromDate;
      pattern.recordStatus = RECORDSTATUS.NORMAL;
      CaseNomineeProdDelPatternFactory.newInstance().insert(pattern);
      if (tiePattern) {
        tiePatternToCase(productDeliveryPatternID, caseID);
      }
    }
    return nominee;
  }

  /** Ties a delivery pattern that belongs to no case yet to a case. */
  private static void tiePatternToCase(final long productDeliveryPatternID, final long caseID)
    throws AppException, InformationalException {

    final ProductDeliveryPatternKey key = new ProductDeliveryPatternKey();
    key.productDeliveryPatternID = productDeliveryPatternID;
    final ProductDeliveryPatternDtls pattern = ProductDeliveryPatternFactory.newInstance()
      .read(key);
    // A pattern already tied to a case, this one or another, is left unchanged.
    if (pattern.caseID == 0L) {
      pattern.caseID = caseID;
      ProductDeliveryPatternFactory.newInstance().modify(key, pattern);
    }
  }
}
