package norvora.cpm.federalallowablecomponent.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.ProductFactory;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCancelKey;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCreateDetails;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentDetails;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentList;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentModifyDetails;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentViewDetails;
import norvora.cpm.message.impl.SERVICEINVOICEREQUESTLINEITEMExceptionCreator;
import norvora.federalallowablecomponent.entity.fact.FederalAllowableComponentFactory;
import norvora.federalallowablecomponent.entity.fact.FederalAllowableComponentLinkFactory;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkKey;
import norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey;
import norvora.federalallowablecomponent.entity.struct.SearchByStatusKey;
import norvora.federalallowablecomponent.impl.FederalAllowableComponentDAO;
import norvora.federalallowablecomponentdelivery.impl.FedAllowCompDeliveryLinkDAO;
import norvora.piwrapper.entity.impl.ProductAdapter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.message.PERSISTENCE;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.message.impl.LOCALIZABLETEXTExceptionCreator;

/**
 * The facade of the federal allowable components: listing, creating, viewing, changing and
 * cancelling them, with the programs that each is recorded for.
 * <p>
 * A component is read through its domain DAO, which gives its name and description in the
 * user's locale; its row is written through the generated FederalAllowableComponent entity,
 * whose version number checks that the row has not changed since the caller read it. The name
 * and description are localizable texts, recorded in the user's locale. The programs of a
 * component are kept as active FederalAllowableComponentLink rows of the related type
 * {@link #kProgramRelatedType}, one a program.
 */
public abstract class FederalAllowableComponent extends
  norvora.cpm.federalallowablecomponent.facade.base.FederalAllowableComponent {

  /**
   * The related type of the links of a component with its programs (products). The code table
   * FEDALLOWCOMPRELATEDTYPE has no item for programs yet; this code is the one proposed for it.
   */
  protected static final String kProgramRelatedType =
    norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry.PROGRAM.getCode();

  /**
   * The separator of the program IDs in a program ID list.
   */
  protected static final String kProgramIDSeparator = "\t";

  /**
   * Reads the federal allowable components.
   */
  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  /**
   * Reads the links of the service deliveries (activities) with the components.
   */
  @Inject
  protected FedAllowCompDeliveryLinkDAO fedAllowCompDeliveryLinkDAO;

  /**
   * Reads and records the names and descriptions of the components.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Fills the injected fields.
   */
  public FederalAllowableComponent() {

    // The DAO fields are filled here, when the facade is constructed, so every method finds them
    // set; without this call they stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the federal allowable components that are not cancelled, in the order of their start
   * dates.
   *
   * @return the components, with their names and descriptions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public FederalAllowableComponentList listAll() throws AppException,
    InformationalException {

    final FederalAllowableComponentList result = new FederalAllowableComponentList();
    final SearchByStatusKey key = new SearchByStatusKey();

    // Only rows in the status Normal are listed, so cancelled components never appear.
    key.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    for (final FederalAllowableComponentDtls dtls : FederalAllowableComponentFactory
      .newInstance().searchByStatus(key).dtls) {
      // Each row costs one more read, through the DAO, to get the component's name and description
      // in the user's locale.
      result.details.addRef(toDetails(dtls));
    }
    return result;
  }

  /**
   * Cancels a federal allowable component, with its links to its programs. A component already
   * cancelled cannot be cancelled again.
   *
   * @param cancelDetails the key of the component and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelFederalAllowableComponent(
    final FederalAllowableComponentCancelKey cancelDetails) throws AppException,
    InformationalException {

    final norvora.federalallowablecomponent.impl.FederalAllowableComponent component =
      federalAllowableComponentDAO.get(cancelDetails.key.federalAllowableComponentID);

    // Cancelling twice is refused. The error names the current state and the state Cancelled, and
    // failIfErrorsExist throws it before anything is written.
    if (RECORDSTATUSEntry.CANCELLED.equals(component.getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(
        PERSISTENCE.ERR_STATE_TRANSITION_NOT_ALLOWED).arg(
        CodeTable.getOneItem(RECORDSTATUSEntry.TABLENAME,
          component.getLifecycleState().getCode())).arg(
        CodeTable.getOneItem(RECORDSTATUSEntry.TABLENAME,
          RECORDSTATUSEntry.CANCELLED.getCode())));
      ValidationHelper.failIfErrorsExist();
    }

    // The whole stored row is read and only its status is changed, so the modify keeps every other
    // column as it was.
    final FederalAllowableComponentDtls dtls = readDtls(component.getID());

    dtls.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    // The version number comes from the caller, not from the row just read, so the modify fails if
    // the component changed after the caller read it.
    dtls.versionNo = cancelDetails.versionNo;
    FederalAllowableComponentFactory.newInstance().modify(cancelDetails.key, dtls);

    // Only the active program links are cancelled. Each is cancelled after the component row, and
    // the links of activities are left alone.
    for (final FederalAllowableComponentLinkDtls link : listProgramLinks(component.getID())) {
      cancelLink(link);
    }
  }

  /**
   * Creates a federal allowable component, in the status Active, with its name and description
   * in the user's locale and links to the programs listed.
   *
   * @param createDetails the name, description and details of the component, and the IDs of its
   * programs.
   * @return the key of the component created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public FederalAllowableComponentKey createFederalAllowableComponent(
    final FederalAllowableComponentCreateDetails createDetails) throws AppException,
    InformationalException {

    // The IDs are parsed before any check. A token that is not a number throws
    // NumberFormatException here.
    final Set<Long> programIDs = parseProgramIDs(createDetails.programIDList);

    // All checks run before the first write, so a failed check stores no row, text or link.
    validateDetails(createDetails.details, programIDs);

    final FederalAllowableComponentDtls dtls = new FederalAllowableComponentDtls();

    setDetails(dtls, createDetails.details.dtls);
    // A new text is recorded for the name, since the ID passed is zero.
    dtls.nameTextID = storeText(0L, createDetails.details.name, true);
    // An empty description records no text and leaves descriptionTextID zero.
    dtls.descriptionTextID = storeText(0L, createDetails.details.description, false);
    dtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    // The links and the returned key take the component ID from dtls after this insert.
    FederalAllowableComponentFactory.newInstance().insert(dtls);

    storePrograms(dtls.federalAllowableComponentID, programIDs);

    final FederalAllowableComponentKey key = new FederalAllowableComponentKey();

    key.federalAllowableComponentID = dtls.federalAllowableComponentID;
    return key;
  }

  /**
   * Reads a federal allowable component for viewing: its details, its programs, and whether it
   * has programs and activities (service deliveries recorded against it).
   *
   * @param viewDetails the key of the component.
   * @return the component, its programs and the indicators.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public FederalAllowableComponentViewDetails viewFederalAllowableComponent(
    final FederalAllowableComponentKey viewDetails) throws AppException,
    InformationalException {

    final norvora.federalallowablecomponent.impl.FederalAllowableComponent component =
      federalAllowableComponentDAO.get(viewDetails.federalAllowableComponentID);
    final FederalAllowableComponentViewDetails result = new FederalAllowableComponentViewDetails();

    result.details.assign(toDetails(component));
    // A program that no longer exists makes readProgram throw, so the view fails rather than
    // leaving it out.
    for (final long programID : listProgramIDs(component.getID())) {
      result.programs.dtls.addRef(readProgram(programID));
    }
    result.programsExistInd = !result.programs.dtls.isEmpty();
    // Only active delivery links count as activities.
    result.activitiesExistInd = !fedAllowCompDeliveryLinkDAO
      .searchActiveByFederalAllowableComponent(component).isEmpty();
    return result;
  }

  /**
   * Changes a federal allowable component: its name and description in the user's locale, its
   * details, and its programs, which become those listed. A cancelled component cannot be
   * changed.
   *
   * @param modifyDetails the new name, description and details of the component, with its ID and
   * the version number read, and the IDs of its programs.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void editFederalAllowableComponent(
    final FederalAllowableComponentCreateDetails modifyDetails) throws AppException,
    InformationalException {

    final norvora.federalallowablecomponent.impl.FederalAllowableComponent component =
      federalAllowableComponentDAO.get(
        modifyDetails.details.dtls.federalAllowableComponentID);

    // A cancelled component is refused before its program IDs are parsed or checked.
    if (RECORDSTATUSEntry.CANCELLED.equals(component.getLifecycleState())) {
      ValidationHelper.addValidationError(
        SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_CANNOT_MODIFY_CANCELLED_RECORD());
      ValidationHelper.failIfErrorsExist();
    }

    final Set<Long> programIDs = parseProgramIDs(modifyDetails.programIDList);

    validateDetails(modifyDetails.details, programIDs);

    // The stored row is the base, so its text IDs, status and ID survive setDetails.
    final FederalAllowableComponentDtls dtls = readDtls(component.getID());

    setDetails(dtls, modifyDetails.details.dtls);
    // Existing text IDs are passed, so the texts already recorded are updated in the user's locale
    // rather than recorded anew.
    dtls.nameTextID = storeText(dtls.nameTextID, modifyDetails.details.name, true);
    dtls.descriptionTextID = storeText(dtls.descriptionTextID,
      modifyDetails.details.description, false);
    // The version number is the one the caller read, so the modify fails if the row changed since
    // then.
    dtls.versionNo = modifyDetails.details.dtls.versionNo;
    FederalAllowableComponentFactory.newInstance().modify(key(component.getID()), dtls);

    // programIDs.remove both tests and consumes. A link whose program is still listed is kept;
    // every other link is cancelled. What is left in programIDs is only the new programs. For
    // example, links {1, 2} and entered {2, 3} cancel 1, keep 2 and insert 3. If two active links
    // share a program that stays, the first is kept and the second is cancelled.
    for (final FederalAllowableComponentLinkDtls link : listProgramLinks(component.getID())) {
      if (!programIDs.remove(link.relatedID)) {
        cancelLink(link);
      }
    }
    storePrograms(component.getID(), programIDs);
  }

  /**
   * Reads a federal allowable component for changing: its name, description and details, the
   * IDs of its programs, and all the programs that it can be recorded for.
   *
   * @param modifyDetails the key of the component.
   * @return the component with its program IDs, and the programs to choose from.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public FederalAllowableComponentModifyDetails readFederalAllowableComponentForModify(
    final FederalAllowableComponentKey modifyDetails) throws AppException,
    InformationalException {

    final norvora.federalallowablecomponent.impl.FederalAllowableComponent component =
      federalAllowableComponentDAO.get(modifyDetails.federalAllowableComponentID);
    final FederalAllowableComponentModifyDetails result =
      new FederalAllowableComponentModifyDetails();

    result.modifyDetails.details.assign(toDetails(component));

    // The IDs are joined with tabs in the form parseProgramIDs reads back. For example, 12 and 34
    // give "12\t34", and no programs give "".
    final StringBuilder programIDList = new StringBuilder();

    for (final long programID : listProgramIDs(component.getID())) {
      if (programIDList.length() > 0) {
        programIDList.append(kProgramIDSeparator);
      }
      programIDList.append(programID);
    }
    result.modifyDetails.programIDList = programIDList.toString();

    // Every program is offered, whether or not it is linked already.
    for (final ProductDtls program : new ProductAdapter().readAll()) {
      result.programs.dtls.addRef(program);
    }
    return result;
  }

  /**
   * Checks the details that the user enters for a component: the name must be entered, the
   * start date must be entered and not be after the end date, and each program must exist.
   *
   * @param details the name, description and details entered.
   * @param programIDs the IDs of the programs entered.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a check fails.
   */
  protected void validateDetails(final FederalAllowableComponentDetails details,
    final Set<Long> programIDs) throws AppException, InformationalException {

    // The name is trimmed first, so a name of only spaces counts as not entered.
    if (StringHelper.isEmpty(StringHelper.trim(details.name))) {
      ValidationHelper.addValidationError(LOCALIZABLETEXTExceptionCreator.ERR_TEXT_IS_MANDATORY());
    }

    final DateRange dateRange = new DateRange(details.dtls.startDate, details.dtls.endDate);

    dateRange.validateStarted();
    dateRange.validateRange();
    // Throws here when any error has been added, before the programs are read.
    ValidationHelper.failIfErrorsExist();

    // The first program that does not exist stops the check with its exception. Programs are not
    // collected as validation errors.
    for (final long programID : programIDs) {
      readProgram(programID);
    }
  }

  /**
   * Sets the values of a component row that the user enters.
   *
   * @param dtls the row.
   * @param entered the values entered.
   */
  protected void setDetails(final FederalAllowableComponentDtls dtls,
    final FederalAllowableComponentDtls entered) {

    // Only the fields the user enters are copied. ID, status, text IDs and version number stay as
    // they are in dtls.
    dtls.countableType = entered.countableType;
    dtls.cAClientPaidStatus = entered.cAClientPaidStatus;
    dtls.startDate = entered.startDate;
    dtls.endDate = entered.endDate;
    dtls.projectionAllowed = entered.projectionAllowed;
  }

  /**
   * The details of a component: its row, and its name and description in the user's locale.
   *
   * @param component the component.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected FederalAllowableComponentDetails toDetails(
    final norvora.federalallowablecomponent.impl.FederalAllowableComponent component)
    throws AppException, InformationalException {

    final FederalAllowableComponentDetails details = new FederalAllowableComponentDetails();

    // The row is read again by ID, as the domain object gives only the name and description here.
    details.dtls.assign(readDtls(component.getID()));
    details.name = component.getName();
    details.description = component.getDescription();
    return details;
  }

  /**
   * The details of a component row: the row, and the component's name and description in the
   * user's locale.
   *
   * @param dtls the row.
   * @return the details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected FederalAllowableComponentDetails toDetails(final FederalAllowableComponentDtls dtls)
    throws AppException, InformationalException {

    // The row is given already, and the DAO read is only for the name and description in the
    // user's locale.
    final norvora.federalallowablecomponent.impl.FederalAllowableComponent component =
      federalAllowableComponentDAO.get(dtls.federalAllowableComponentID);
    final FederalAllowableComponentDetails details = new FederalAllowableComponentDetails();

    details.dtls.assign(dtls);
    details.name = component.getName();
    details.description = component.getDescription();
    return details;
  }

  /**
   * Reads the row of a component.
   *
   * @param federalAllowableComponentID the ID of the component.
   * @return the row.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected FederalAllowableComponentDtls readDtls(final long federalAllowableComponentID)
    throws AppException, InformationalException {

    return FederalAllowableComponentFactory.newInstance().read(
      key(federalAllowableComponentID));
  }

  /**
   * The key of a component.
   *
   * @param federalAllowableComponentID the ID of the component.
   * @return the key.
   */
  protected FederalAllowableComponentKey key(final long federalAllowableComponentID) {

    final FederalAllowableComponentKey key = new FederalAllowableComponentKey();

    key.federalAllowableComponentID = federalAllowableComponentID;
    return key;
  }

  /**
   * Records a text in the user's locale.
   *
   * @param textID the text, zero when not recorded yet.
   * @param value the value; an empty value for a text not recorded yet records nothing.
   * @param shortText whether the text is a short one (a name).
   * @return the ID of the text, zero when none is recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long storeText(final long textID, final String value, final boolean shortText)
    throws AppException, InformationalException {

    final String trimmed = StringHelper.trim(value);

    // A new text with an empty value is not recorded. Zero is returned, so the row keeps no text
    // ID.
    if (textID == 0L && StringHelper.isEmpty(trimmed)) {
      return 0L;
    }

    final LocalizableTextHandler text = textID == 0L ? localizableTextHandlerDAO.newInstance()
      : localizableTextHandlerDAO.get(textID);

    text.setShortTextInd(shortText);
    // A recorded text cleared to empty or null gets the value "" in the user's locale; it is not
    // removed.
    text.addValue(trimmed == null ? "" : trimmed, LOCALEEntry.get(
      TransactionInfo.getProgramLocale()));
    return text.store();
  }

  /**
   * The program IDs of a program ID list: IDs separated by tabs (commas and spaces are taken as
   * separators too), each once, in the order given.
   *
   * @param programIDList the list.
   * @return the IDs.
   */
  protected Set<Long> parseProgramIDs(final String programIDList) {

    // A LinkedHashSet keeps the order given and drops repeats. For example, "3\t1,3 2" gives [3,
    // 1, 2].
    final Set<Long> programIDs = new LinkedHashSet<Long>();

    if (!StringHelper.isEmpty(programIDList)) {
      // Trim removes only whitespace, so a list starting with a comma, such as ",5", splits into
      // "" and "5"; the empty token is skipped below.
      for (final String programID : programIDList.trim().split("[\\s,]+")) {
        if (!programID.isEmpty()) {
          // A token that is not a number, such as "a", throws NumberFormatException.
          programIDs.add(Long.valueOf(programID));
        }
      }
    }
    return programIDs;
  }

  /**
   * Reads a program (product); one that does not exist raises RecordNotFoundException.
   *
   * @param programID the ID of the program.
   * @return the program's details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProductDtls readProgram(final long programID) throws AppException,
    InformationalException {

    final ProductKey key = new ProductKey();

    key.productID = programID;
    return ProductFactory.newInstance().read(key);
  }

  /**
   * The active links of a component with its programs.
   *
   * @param federalAllowableComponentID the ID of the component.
   * @return the links.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<FederalAllowableComponentLinkDtls> listProgramLinks(
    final long federalAllowableComponentID) throws AppException, InformationalException {

    final SearchByFederalAllowableComponentRelatedTypeAndStatusKey key =
      new SearchByFederalAllowableComponentRelatedTypeAndStatusKey();

    key.federalAllowableComponentID = federalAllowableComponentID;
    key.relatedType = kProgramRelatedType;
    // Only active links of the program type are returned. Cancelled links and links of other types
    // are left out.
    key.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    return new ArrayList<FederalAllowableComponentLinkDtls>(FederalAllowableComponentLinkFactory
      .newInstance().searchByFederalAllowableComponentRelatedTypeAndStatus(key).dtls);
  }

  /**
   * The IDs of the programs of a component.
   *
   * @param federalAllowableComponentID the ID of the component.
   * @return the program IDs, each once.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Set<Long> listProgramIDs(final long federalAllowableComponentID)
    throws AppException, InformationalException {

    final Set<Long> programIDs = new LinkedHashSet<Long>();

    for (final FederalAllowableComponentLinkDtls link : listProgramLinks(
      federalAllowableComponentID)) {
      // Two active links to the same program give its ID once.
      programIDs.add(link.relatedID);
    }
    return programIDs;
  }

  /**
   * Links a component with programs.
   *
   * @param federalAllowableComponentID the ID of the component.
   * @param programIDs the IDs of the programs.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void storePrograms(final long federalAllowableComponentID,
    final Set<Long> programIDs) throws AppException, InformationalException {

    for (final long programID : programIDs) {
      final FederalAllowableComponentLinkDtls link = new FederalAllowableComponentLinkDtls();

      link.federalAllowableComponentID = federalAllowableComponentID;
      link.relatedID = programID;
      link.relatedType = kProgramRelatedType;
      // Each new link is active. No check is made for an active link already there, so callers
      // pass only programs not yet linked.
      link.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
      FederalAllowableComponentLinkFactory.newInstance().insert(link);
    }
  }

  /**
   * Cancels a link of a component.
   *
   * @param link the link, as read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void cancelLink(final FederalAllowableComponentLinkDtls link)
    throws AppException, InformationalException {

    final FederalAllowableComponentLinkKey key = new FederalAllowableComponentLinkKey();

    key.federalAllowableComponentLkID = link.federalAllowableComponentLkID;
    // The status is set on the caller's object too, and the row is written with all its other
    // fields as read.
    link.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    FederalAllowableComponentLinkFactory.newInstance().modify(key, link);
  }
}
