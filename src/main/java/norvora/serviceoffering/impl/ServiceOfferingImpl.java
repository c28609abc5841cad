/*
 * Holds one service offering record in the details struct managed by the logically deletable base
 * entity. Setters trim values and write them into that struct, then usually queue a validation
 * error instead of throwing, although some checks stop at once through failIfErrorsExist. The name
 * and description are stored either in plain columns or in localizable text handlers referenced by
 * nonzero text IDs, and the getters read the handler in the program user's locale whenever an ID
 * is set. Insert, modify and cancel wrap the base call in pre and post dispatcher hooks and raise
 * a platform event. Modify also moves the earliest service rate and payment option to a changed
 * start date, and cancel tears down group links and dependent configuration. The translation
 * methods read the locale and localizedText fields, so callers must set those fields first.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.COLLABORATIONRELATEDRESTRICTIONTYPEEntry;
import norvora.codetable.impl.CREOLERULESETTYPEEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.codetable.impl.SPECIALCONDITIONTYPEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLink;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLinkAccessor;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLinkDAO;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.events.SERVICEOFFERING;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.piwrapper.outcomeplan.codetable.impl.OUTCOMEPLANACTIVITYTYPEEntry;
import norvora.provider.impl.PaymentOptions;
import norvora.provider.impl.PaymentOptionsDAO;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.ProgramLocale;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.impl.TextTranslation;
import norvora.workspaceservices.message.impl.LOCALIZABLETEXTExceptionCreator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Entity implementation whose persistent state lives in getDtls(), while the base class tracks the
 * originally loaded row through getRowManager(). Most validation goes through
 * ValidationManagerFactory, so a setter can leave an invalid value in place and the error surfaces
 * later.
 */
public class ServiceOfferingImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceOfferingDtls> implements
  ServiceOffering {

  /**
   * Supplies the listener whose preInsert and postInsert calls bracket insert(), running before
   * any validation and after the inserted event.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingInsertEvents> insertEventDispatcherFactory;

  /**
   * Supplies the listener whose preCancel and postCancel calls open and close cancel().
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingCancelEvents> cancelEventDispatcherFactory;

  /**
   * Supplies the listener whose preModify and postModify calls bracket modify(), including the
   * start date cascade to rates and payment options.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingModifyEvents> modifyEventDispatcherFactory;

  /**
   * Supplies the listener notified before and after getServiceRatesForPeriod filters rates. The
   * post hook receives the result set.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingGetServiceRatesForPeriodEvents> getServiceRatesEventDispatcherFactory;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Finds the link records that join this offering to service groups. getServiceGroups maps them
   * to groups and cancel removes them.
   */
  @Inject
  protected ServiceOfferingGroupDAO serviceOfferingGroupLinkDAO;

  @Inject
  protected ServiceRateDAO serviceRateDAO;

  @Inject
  protected ServiceOfferingApprovalCriterionDAO serviceOfferingApprovalCriterionDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected PaymentOptionsDAO paymentOptionsDAO;

  @Inject
  protected SOTrainingRequirementDAO serviceOfferingTrainingRequirementDAO;

  @Inject
  protected SOEvaluationCriterionDAO serviceOfferingEvaluationCriterionDAO;

  /**
   * Used to find the single delivery configuration of this offering, which cancel() cancels along
   * with the offering.
   */
  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigurationDAO;

  @Inject
  protected SOSecurityRightsDAO securityRightsDAO;

  @Inject
  protected CreoleRuleSetLinkDAO creoleRuleSetLinkDAO;

  /**
   * Consulted only by setDateRange, and only for rows not yet on the database, to check the start
   * date of a new offering.
   */
  @Inject
  protected ServiceOfferingValidation serviceOfferingValidation;

  /**
   * Creates new text handlers or loads stored ones by the nameTextID and descriptionTextID values
   * held in the details.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Cached by getNameText. Once this field is non-null it is returned without reloading from
   * nameTextID, which includes the fresh handler set by setNewInstanceDefaults.
   */
  protected LocalizableTextHandler nameLocalizableText;

  /**
   * Overwritten on every getDescriptionText call, so it holds whichever handler was loaded most
   * recently.
   */
  protected LocalizableTextHandler descriptionLocalizableText;

  /**
   * Lower bound on name length, enforced by both setName and setLocalizedName. A two-character
   * name such as "ab" queues the short-name error.
   */
  protected static final int kSONameMinLength = 3;

  /**
   * Locale code of the text being validated or written. It is set by setLocale, and
   * setLocalizedName overwrites it with the program user's locale. validateDuplicateNameForLocale
   * and the translation methods read it.
   */
  protected String locale;

  /**
   * Text being validated or written by the translation methods. validateTextEntered and
   * validateDuplicateNameForLocale read it, and setLocalizedName overwrites it with the trimmed
   * name.
   */
  protected String localizedText;

  /**
   * Supplies the listeners around addNameTextTranslation.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingAddNameTextTranslationEvents> addNameTextTranslationEventsDispatcherFactory;

  /**
   * Supplies the listeners around addDescriptionTextTranslation.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingAddDescriptionTextTranslationEvents> addDescriptionTextTranslationEventsDispatcherFactory;

  /**
   * Supplies the listeners around modifyNameTextTranslation.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingModifyNameTextTranslationEvents> modifyNameTextTranslationEventsDispatcherFactory;

  /**
   * Supplies the listeners around modifyDescriptionTextTranslation.
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingModifyDescriptionTextTranslationEvents> modifyDescriptionTextTranslationEventsDispatcherFactory;

  protected ServiceOfferingImpl() {
  }

  @Override
  public String getComments() {

    return getDtls().comments;
  }

  @Override
  public String getDescription() {

    // A zero descriptionTextID means no handler was ever stored, so the plain description column
    // is the only source. Any nonzero ID routes the read through the handler instead.
    if (0L != getDtls().descriptionTextID) {

      // The handler is reloaded from the stored ID on each call, and the value is picked for the
      // locale of the current program user.
      return getDescriptionText().getValue(
        LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString()));
    } else {
      return getDtls().description;
    }
  }

  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  @Override
  public UnitOfMeasureEntry getUnitOfMeasure() {

    return UnitOfMeasureEntry.get(getDtls().unitOfMeasure);
  }

  @Override
  public long getMaximumUnits() {

    return getDtls().maximumUnits;
  }

  @Override
  public UnitFrequencyEntry getUnitFrequency() {

    return UnitFrequencyEntry.get(getDtls().unitFrequency);
  }

  @Override
  public boolean getPlacementPaymentInd() {

    return getDtls().placementPmtInd;
  }

  @Override
  public String getName() {

    // A nonzero nameTextID means the name lives in a text handler. setLocalizedName blanks the
    // plain name column once such an ID exists, so the fallback only serves records never
    // localized.
    if (0L != getDtls().nameTextID) {

      // getNameText may return a cached handler, so this read reflects values added through that
      // same handler in this instance.
      return getNameText().getValue(
        LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString()));
    } else {
      return getDtls().name;
    }

  }

  @Override
  public Set<ServiceGroup> getServiceGroups() {

    // Several links can point at the same group. Collecting the groups into a set keeps each group
    // once, so the result can be smaller than the link count.
    final Set<ServiceOfferingGroup> serviceOfferingGroupLinks = getServiceOfferingGroupLinks();
    final Set<ServiceGroup> serviceGroups = new HashSet<ServiceGroup>(serviceOfferingGroupLinks.size());

    for (final ServiceOfferingGroup serviceOfferingGroupLink : serviceOfferingGroupLinks) {
      serviceGroups.add(serviceOfferingGroupLink.getServiceGroup());
    }

    // Callers receive a read-only view and cannot add or remove groups through it.
    return Collections.unmodifiableSet(serviceGroups);
  }

  public Set<PaymentOptions> getPaymentOptions() {

    // The key's providerSOID field carries this offering's ID. modify() uses the result to find
    // the earliest payment option when the start date moves.
    final OfferingKey offeringKey = new OfferingKey();

    offeringKey.providerSOID = getID();

    // Returned straight from the DAO, unlike the other association getters, which wrap their sets
    // as read-only.
    return paymentOptionsDAO.searchBy(offeringKey);
  }

  @Override
  public Set<ServiceOfferingApprovalCriterion> getApprovalCriteria() {

    return Collections.unmodifiableSet(serviceOfferingApprovalCriterionDAO.searchBy(this));
  }

  /** @return Service Offering Group Links */
  protected Set<ServiceOfferingGroup> getServiceOfferingGroupLinks() {

    return serviceOfferingGroupLinkDAO.searchBy(this);
  }

  @Override
  public Set<ServiceRate> getServiceRates() {

    return Collections.unmodifiableSet(serviceRateDAO.searchBy(this));
  }

  /**
   * @return Service Offering training requirements
   */
  @Override
  public Set<SOTrainingRequirement> getTrainingRequirements() {

    return Collections.unmodifiableSet(serviceOfferingTrainingRequirementDAO.searchBy(this));
  }

  protected Set<ServiceOffering> getNameDuplicates() {

    // Searches by the resolved name, which may come from the localized handler, and keeps only
    // records with NORMAL status. crossEntityValidation reports a clash only when more than one
    // match comes back.
    return LifecycleHelper.filter(serviceOfferingDAO.searchBy(getName()), RECORDSTATUSEntry.NORMAL);
  }

  @Override
  public void setComments(String value) {

    // Trimming happens before the length check, so surrounding spaces do not count toward the
    // 300-character limit.
    getDtls().comments = StringHelper.trim(value);

    // An over-long value stays stored. The error is only queued with the validation manager.
    if (getComments().length() > 300) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_COMMENTS_LONG(300), "b", 0);
    }
  }

  @Override
  @Deprecated
  public void setDescription(String value) {

    // Writes only the plain column. When descriptionTextID is nonzero, getDescription reads the
    // handler instead, so the length check below measures the localized text rather than this
    // value.
    getDtls().description = StringHelper.trim(value);
    if (getDescription().length() > 300) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_DESCRIPTION_LONG(300),
        "b", 1);
    }
  }

  @Override
  public void setLocalizedDescription(String value) throws AppException,
    InformationalException {
    // The trimmed value is used for every handler write below and for the comparison with the
    // stored text.
    final String descriptionValue = StringHelper.trim(value);

    // No handler exists yet, so one is created with this value under the program user's locale and
    // stored. The returned ID is recorded, and the plain column is blanked so later reads resolve
    // through the handler.
    if (0L == getDescriptionTextID()) {
      final LocalizableTextHandler localizableTextHandler = localizableTextHandlerDAO.newInstance();

      localizableTextHandler.setShortTextInd(true);
      localizableTextHandler.addValue(
        descriptionValue,
        LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString()));
      setDescriptionTextID(localizableTextHandler.store());
      getDtls().description = "";
    }

    // Runs only for records that already have an ID, which can include one whose handler was just
    // created above. In that case the stored value already matches, so the rewrite is skipped.
    if (null != getID() && 0L != getDescriptionTextID()) {
      final LocalizableTextHandler localizableDescriptionTextHandler = localizableTextHandlerDAO.get(
        getDescriptionTextID());

      // Compares against the handler's default getValue() and rewrites the user-locale value only
      // on a difference, avoiding a needless store.
      if (!descriptionValue.equals(localizableDescriptionTextHandler.getValue())) {
        localizableDescriptionTextHandler.setShortTextInd(true);
        localizableDescriptionTextHandler.addValue(
          descriptionValue,
          LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString()));
        localizableDescriptionTextHandler.store();
      }

      // Also puts the value on the handler returned by getDescriptionText, which reloads from the
      // ID each time.
      getDescriptionText().addValue(
        descriptionValue,
        LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString()));

    }

    // The limit here is checked on the resolved description, so a handler value longer than 400
    // characters queues the long-description error.
    if (getDescription().length() > 400) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_DESCRIPTION_LONG(300),
        "b", 0);
    }
  }

  @Override
  public void setLocalizedName(String value) throws AppException,
    InformationalException {

    // The trimmed value is used for the duplicate checks, the handler writes and the final length
    // checks.
    final String nameValue = StringHelper.trim(value);

    // First localization of the name. The duplicate and empty checks run before anything is stored
    // and can stop at once, so no orphan handler is written on failure. The new handler's ID then
    // becomes nameTextID.
    if (0L == getNameTextID()) {
      final LocalizableTextHandler localizableNameTextHandler = localizableTextHandlerDAO.newInstance();

      localizedText = nameValue;
      locale = ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString();
      validateDuplicateNameForLocale();
      validateTextEntered();
      localizableNameTextHandler.setShortTextInd(true);
      localizableNameTextHandler.addValue(
        nameValue,
        LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString()));
      setNameTextID(localizableNameTextHandler.store());
    }
    // For an existing record, the stored user-locale text is compared ignoring case. Renaming
    // "Counselling" to "counselling" matches, skips the duplicate check and writes nothing in this
    // block.
    if (null != getID()) {
      final LocalizableTextHandler localizableNameTextHandler = localizableTextHandlerDAO.get(
        getNameTextID());

      if (!nameValue.equalsIgnoreCase(
        localizableNameTextHandler.getValue(
          LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString())))) {
        localizedText = nameValue;
        locale = ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString();

        localizableNameTextHandler.setShortTextInd(true);

        // Only a real change, beyond letter case, is checked for duplicates. The check reads the
        // locale and localizedText fields set just above.
        validateDuplicateNameForLocale();
        localizableNameTextHandler.setShortTextInd(true);
        localizableNameTextHandler.addValue(
          localizedText,
          LOCALEEntry.get(locale));
        localizableNameTextHandler.store();
      }

    }
    // Whenever a handler exists, the value also goes onto the cached getNameText handler. The
    // plain name and nameUpper columns are cleared so getName resolves through the handler.
    if (0L != getNameTextID()) {
      getNameText().addValue(
        nameValue,
        LOCALEEntry.get(ProgramLocale.getLocale(TransactionInfo.getProgramUser()).toString()));
      getDtls().name = "";
      getDtls().nameUpper = "";
    }

    // Lengths are checked on the resolved name after the handler update, bounded by 3 and 100
    // characters. The errors are queued rather than thrown.
    if (getName().length() < kSONameMinLength) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_NAME_SHORT(kSONameMinLength), "b",
        1);
    }

    if (getName().length() > 100) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_NAME_LONG(100), "b",
        0);
    }
  }

  @Override
  @Deprecated
  public void setName(String value) {

    // Writes only the plain column. If nameTextID is nonzero, getName reads the handler, so the
    // checks below measure the localized name instead.
    getDtls().name = StringHelper.trim(value);

    // An empty name queues both this error and the short-name error below, since its length 0 is
    // under 3.
    if (StringHelper.isEmpty(getName())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_NAME_EMPTY(), "b", 0);
    }

    if (getName().length() < kSONameMinLength) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_NAME_SHORT(kSONameMinLength), "b",
        0);
    }

    if (getName().length() > 100) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_NAME_LONG(100), "b",
        1);
    }

    // Upper-casing can lengthen text, for example "ß" becomes "SS", so nameUpper can exceed 100
    // even when the name does not. A 100-character name containing one "ß" gives 101 characters,
    // and the error reports the excess as 1.
    if (getName().toUpperCase().length() > 100) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_FV_UPPERNAME_EXCEEDED_LIMIT(
          getName().toUpperCase().length() - 100),
        "b", 0);
    }

    // nameUpper is derived from the resolved name, so it follows the localized text when a handler
    // exists.
    getDtls().nameUpper = getName().toUpperCase();
  }

  @Override
  public void setUnitFrequency(UnitFrequencyEntry value) {

    // The entry's code is read directly, so a null entry cannot be passed.
    getDtls().unitFrequency = value.getCode();
  }

  @Override
  public void setUnitOfMeasure(UnitOfMeasureEntry value) {

    getDtls().unitOfMeasure = value.getCode();
  }

  @Override
  public void setDateRange(DateRange value) {
    // Computed before the checks, against the start date currently held in the details rather than
    // the originally loaded one.
    final boolean startDateChanged = !value.start().equals(getDtls().startDate);

    value.validateRange();

    value.validateStarted();

    // Only new rows get the separate start date validation. Stored rows are checked against their
    // original start below.
    if (!getRowManager().isOnDatabase()) {
      serviceOfferingValidation.validateServiceOfferingStartDate(value.start());
    }

    // The floor for a new start is the original start, pulled back to today if it lies in the
    // future. If the original start is day 30 and today is day 10, the floor is day 10. If the
    // original start is day 5 and today is day 10, the floor stays day 5.
    Date dateToBeCompared = ((ServiceOfferingDtls) getRowManager().getOriginalDtls()).startDate;
    final Date currentDate = Date.getCurrentDate();

    if (dateToBeCompared.after(currentDate)) {
      dateToBeCompared = currentDate;
    }

    // Applies only to rows already on the database, because a new row has no original start to
    // protect.
    if (value.startsBefore(dateToBeCompared) && getRowManager().isOnDatabase()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XRV_STARTDATE_BEFORE_ORIGINAL_STARTDATE_OR_CURRENTDATE(
          getDtls().startDate),
        "b", 0);
    }

    // A changed start is blocked for a stored offering while any non-cancelled provider offering
    // uses it. The provider set lists each provider once, even when it has several offerings.
    if (getDtls().serviceOfferingID != 0L && startDateChanged) {
      final Set<ProviderOffering> providerOfferingSet = providerOfferingDAO.searchBy(this);

      if (!providerOfferingSet.isEmpty()) {
        final Set<ProviderOffering> filteredProviderOfferingSet = new HashSet<ProviderOffering>(
          providerOfferingSet.size());
        final Set<Provider> providerSet = new HashSet<Provider>(providerOfferingSet.size());

        for (final ProviderOffering providerOffering : providerOfferingSet) {
          if (!providerOffering.getLifecycleState().equals(ProviderOfferingStatusEntry.CANCELED)) {
            filteredProviderOfferingSet.add(providerOffering);
            providerSet.add(providerOffering.getProvider());
          }
        }

        if (providerSet.size() > 0) {
          final Iterator<Provider> iterator = providerSet.iterator();
          // Seeding the builder with the first name puts separators only between names, giving
          // "Alpha, Beta". The order follows HashSet iteration, so it is not fixed.
          final StringBuilder providerList = new StringBuilder(iterator.next().getName());

          while (iterator.hasNext()) {
            providerList.append(",").append(" ").append(iterator.next().getName());
          }

          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_XRV_STARTDATE_CANNOT_MODIFIED_IF_SERVICEOFFERING_ASSOCIATED_WITH_PROVIDERS(
              providerList.toString()),
            "b", 0);
        }
      }
    }
    // The dates are written even when errors were queued above. Those errors surface when the
    // validation manager is checked.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
  }

  @Override
  public void setMaximumUnits(long value) {

    // Stored before the check, so a negative value stays in the details alongside the queued
    // error.
    getDtls().maximumUnits = value;

    if (getMaximumUnits() < 0L) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_MAXIMUM_UNITS_NEGATIVE(), "b",
        4);
    }
  }

  @Override
  public void setPlacementPaymentInd(boolean value) {

    getDtls().placementPmtInd = value;
  }

  /**
   * Mandatory Field Validations
   *
   */
  public void mandatoryFieldValidation() {

    // A unit of measure left at NOT_SPECIFIED is treated as missing.
    if (getUnitOfMeasure().equals(UnitOfMeasureEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_UNIT_OF_MEASURE_EMPTY(), "b",
        0);
    }

    // Re-runs the started check on the range currently stored, independent of setDateRange.
    getDateRange().validateStarted();
  }

  /**
   * Cross FieldValidations
   *
   */
  public void crossFieldValidation() {

    // Maximum units and unit frequency must come together. A value of 5 with NOT_SPECIFIED hits
    // the first error, and 0 with any specified frequency hits the second. Negative units match
    // neither branch, because setMaximumUnits already flags them.
    if ((getMaximumUnits() > 0L) && getUnitFrequency().equals(UnitFrequencyEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_UNITFREQUENCY_MUST_BE_SPECIFIED_IF_UNITS_SPECIFIED(),
        "b", 0);
    } else if ((getMaximumUnits() == 0L) && !getUnitFrequency().equals(UnitFrequencyEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SO_FV_UFREQUENCY_MUST_NOT_BE_SPECIFIED_IF_MUNITS_NOT_SPECIFIED(),
        "b", 0);
    }

    // A placement payment is allowed only when the unit of measure is PLACE.
    if (!getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE) && getPlacementPaymentInd()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XFV_UNIT_MUST_BE_PLACE_IF_PLACEMENTPMT_SET(),
        "b", 0);
    }
  }

  /**
   * CrossEntityValidations
   *
   */
  public void crossEntityValidation() {

    // Duplicates are searched only when the resolved name differs from the originally loaded name
    // column, so an unchanged name is not flagged again.
    if (!getName().equals(getRowManager().getOriginalDtls().name)) {
      final Set<ServiceOffering> nameDuplicates = getNameDuplicates();

      if (nameDuplicates.size() > 1) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_XRV_NAME_ALREADY_EXISTS(getName()),
          "b", 2);
      }
    }
    // Reference duplicates follow the same rule: checked only on change, with a clash meaning more
    // than one NORMAL record.
    if (!getReference().equals(getRowManager().getOriginalDtls().reference)) {
      final Set<ServiceOffering> referenceDuplicates = getReferenceDuplicates();

      if (referenceDuplicates.size() > 1) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_XRV_REFERENCE_ALREADY_EXISTS(getReference()),
          "b", 0);
      }
    }
    // setReference already trimmed the value, so this catches only inner spaces such as "AB 12".
    if (getReference().contains(" ")) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_FV_REFERENCE_MUST_NOT_CONTAIN_BLANK_SPACES(),
        "b", 0);
    }

    final Set<ServiceRate> unModifiableServiceRates = getServiceRates();
    final Set<ServiceRate> serviceRates = new HashSet<ServiceRate>();

    // The rates are copied into a modifiable set before DateRange.earliest and DateRange.latest
    // pick from them.
    serviceRates.addAll(unModifiableServiceRates);

    final ServiceRate earliestServiceRate = DateRange.earliest(serviceRates);

    // validate the start date of Service offering against earliest service rate start date
    if (earliestServiceRate != null && getDateRange().startsAfter(earliestServiceRate.getDateRange().start())) {
      ValidationHelper.addValidationError(
        SERVICEOFFERINGExceptionCreator.ERR_SO_XRV_SDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SR_SDATE(
          earliestServiceRate.getDateRange().start()));
    }

    final ServiceRate latestServiceRate = DateRange.latest(serviceRates);

    // validate the end date of Service offering against the latest service rate end date
    if (latestServiceRate != null && getDateRange().endsBefore(latestServiceRate.getDateRange().end())) {
      ValidationHelper.addValidationError(
        SERVICEOFFERINGExceptionCreator.ERR_SO_XRV_ENDDATE_MUST_BE_LATER_THAN_OR_EQUAL_TO_LATEST_SR_EDATE(
          latestServiceRate.getDateRange().end()));
    }
  }

  @Override
  public void insert() throws InformationalException {

    // The pre-insert listeners run before the indicator check, so they can still change the
    // indicators being tested.
    insertEventDispatcherFactory.get(ServiceOfferingInsertEvents.class).preInsert(this);

    // Setting both indicators stops the insert immediately, and the base insert is never reached.
    if (getPlacementPaymentInd() && getSAPlmtInhibitInd()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XFV_EITHER_SAPLMTINHIBITIND_OR_PLACEMENTPMTIND_CAN_BE_SET(),
        "b", 0);

      // Immediately throw if form exceptions exist
      ValidationHelper.failIfErrorsExist();
    }

    super.insert();

    // Built after the base insert, carrying the ID read at that point.
    final Event event = new Event();

    event.eventKey = SERVICEOFFERING.SERVICEOFFERING_INSERTED;
    event.primaryEventData = getID();

    // A failure to raise the event becomes a validation error instead of propagating, so the
    // post-insert listeners still run.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    insertEventDispatcherFactory.get(ServiceOfferingInsertEvents.class).postInsert(this);
  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(ServiceOfferingModifyEvents.class).preModify(this,
      versionNo);

    // This is the same conflict as in insert, but it is reported with the modify-specific message
    // and stops before any cascade or update.
    if (getPlacementPaymentInd() && getSAPlmtInhibitInd()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XFV_SAPLMTINHIBITIND_CANNOT_BE_SET_IF_PLACEMENTPMTIND_IS_SET(),
        "b", 0);

      // Immediately throw if form exceptions exist
      ValidationHelper.failIfErrorsExist();
    }
    /**
     * Capture the earliest service rate date and modify it though the service rates association if date is modified.
     */
    if (!getDtls().startDate.equals(getRowManager().getOriginalDtls().startDate)
      && (!getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED))) {
      // Cascades only when the start differs from the loaded start and the record is not
      // cancelled. This happens before super.modify, so dependents are updated first.
      final Set<ServiceRate> unModifiableServiceRates = getServiceRates();
      final Set<ServiceRate> serviceRates = new HashSet<ServiceRate>();

      serviceRates.addAll(unModifiableServiceRates);

      final ServiceRate initialServiceRate = DateRange.earliest(serviceRates);

      // The earliest rate is moved to the new start and saved with its own current version number.
      // A rate already starting there is left untouched.
      if ((initialServiceRate != null)
        && !initialServiceRate.getDateRange().start().equals(getDtls().startDate)) {
        initialServiceRate.setStartDate(getDtls().startDate);
        initialServiceRate.modify(Integer.valueOf(initialServiceRate.getVersionNo()));
      }
      final PaymentOptions earliestPaymentOption = DateRange.earliest(getPaymentOptions());

      if ((earliestPaymentOption != null) && !earliestPaymentOption.getDateRange().start().equals(
        getDtls().startDate)) {
        final DateRange earliestPaymentOptionDateRange = earliestPaymentOption.getDateRange();

        // The earliest payment option gets a range from newStartDate applied to its current range,
        // then it is saved with its own version.
        earliestPaymentOption.setDateRangeOnServiceOfferingModify(earliestPaymentOptionDateRange.newStartDate(
          getDtls().startDate));
        earliestPaymentOption.modify(Integer.valueOf(earliestPaymentOption.getVersionNo()));
      }
    }
    // The offering itself is persisted only after the dependents, using the version number the
    // caller supplied.
    super.modify(versionNo);
    final Event event = new Event();

    event.eventKey = SERVICEOFFERING.SERVICEOFFERING_MODIFIED;
    event.primaryEventData = getID();

    // As in insert, a failure to raise the event becomes a validation error, so the post-modify
    // listeners still run.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    modifyEventDispatcherFactory.get(ServiceOfferingModifyEvents.class).postModify(this,
      versionNo);

  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(ServiceOfferingCancelEvents.class).preCancel(this,
      versionNo);

    final ServiceKey serviceKey = new ServiceKey();

    serviceKey.serviceID = getID();
    // Every open or in-progress authorization line item for this service queues an error.
    // Cancellation continues, and the errors surface later.
    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemDAO.searchByService(serviceKey)) {

      if ((serviceAuthorizationLineItem.getDerivedStatus().equals(
        ServiceAuthorizationLineItemDerivedStatus.OPEN)
        || serviceAuthorizationLineItem.getDerivedStatus().equals(
          ServiceAuthorizationLineItemDerivedStatus.INPROGRESS))) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_INCL_IN_ACTIVE_SALI(
            getName()),
          "b", 0);
      }
    }
    // The row is locked before its group links are removed and the dependents are cancelled.
    getTransactionHelper().lock(this);
    for (final ServiceOfferingGroup serviceOfferingGroupLink : getServiceOfferingGroupLinks()) {
      serviceOfferingGroupLink.remove();
    }
    // The names of providers with non-cancelled provider offerings are concatenated, each followed
    // by a comma.
    final Set<ProviderOffering> providerOfferingList = providerOfferingDAO.searchBy(this);
    String providers = "";

    for (final ProviderOffering providerOffering : providerOfferingList) {

      if (!ProviderOfferingStatusEntry.CANCELED.equals(providerOffering.getLifecycleState())) {
        providers = providers + providerOffering.getProvider().getName() + ",";
      }
    }

    if (!"".equals(providers)) {

      // The substring drops the trailing comma, so "A,B," becomes "A,B" in the message.
      ValidationHelper.addValidationError(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_XRV_ASSOCIATED_WITH_PROVIDER(
          providers.substring(0, providers.length() - 1)));
    }
    // The base cancel runs even when errors were queued above, and the dependent cancels follow
    // it.
    super.cancel(versionNo);

    final ServiceDeliveryConfiguration serviceDeliveryConfiguration = serviceDeliveryConfigurationDAO.readByServiceOffering(
      this);

    // An offering may have no delivery configuration, in which case nothing is cancelled here.
    if (null != serviceDeliveryConfiguration) {
      serviceDeliveryConfiguration.cancel(serviceDeliveryConfiguration.getVersionNo());
    }

    // Only the estimated-cost rule set link is cancelled. Lookup or cancel failures become
    // validation errors rather than aborting the rest of cancel.
    try {
      final CreoleRuleSetLink creoleRuleSetLink = creoleRuleSetLinkDAO.readByServiceOfferingAndRuleSetType(
        this, CREOLERULESETTYPEEntry.SOESTIMATEDCOST);

      if (null != creoleRuleSetLink) {
        creoleRuleSetLink.cancel(creoleRuleSetLink.getVersionNo());
      }
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
    }

    Set<SOSecurityRights> securityRights = null;

    try {
      securityRights = securityRightsDAO.searchByServiceOffering(this);
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
    }

    // the search may have failed above, leaving no rights to cancel
    if (null != securityRights) {
      for (final SOSecurityRights cancelSecurityRights : securityRights) {

        // Null entries in the search result are skipped.
        if (null != cancelSecurityRights) {
          cancelSecurityRights.cancel(cancelSecurityRights.getVersionNo());
        }
      }
    }
    // The cancelled event is raised after all dependents, and a failure to raise it is recorded as
    // a validation error.
    final Event event = new Event();

    event.eventKey = SERVICEOFFERING.SERVICEOFFERING_CANCELED;
    event.primaryEventData = getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    cancelEventDispatcherFactory.get(ServiceOfferingCancelEvents.class).postCancel(this,
      versionNo);
  }

  @Override
  public Set<ServiceRate> getServiceRatesForPeriod(DateRange period) {
    getServiceRatesEventDispatcherFactory.get(
      ServiceOfferingGetServiceRatesForPeriodEvents.class).preGetServiceRatesForPeriod(
      this, period);
    // The offering is reloaded by ID before its rates are searched, so this needs a stored ID.
    final Set<ServiceRate> serviceRates = serviceRateDAO.searchBy(serviceOfferingDAO.get(getID()));
    final Set<ServiceRate> serviceRateList = new HashSet<ServiceRate>();

    for (final ServiceRate serviceRate : serviceRates) {

      // A rate is kept when it lies inside the period, covers it entirely, ends inside it, or
      // starts inside it. With a period of days 10 to 20, an open-ended rate from day 5 matches
      // the second test, a rate from day 15 to 25 matches the fourth, and a rate from day 5 to 8
      // matches none.
      if (period.contains(serviceRate.getDateRange())) {
        serviceRateList.add(serviceRate);
      } else if (serviceRate.getDateRange().start().before(period.start())
        && (serviceRate.getDateRange().end().after(period.end()) || serviceRate.getDateRange().end().isZero())) {
        serviceRateList.add(serviceRate);
      } else if (period.contains(serviceRate.getDateRange().end())) {
        serviceRateList.add(serviceRate);
      } else if (period.contains(serviceRate.getDateRange().start())) {
        serviceRateList.add(serviceRate);
      }
    }
    // The post listeners receive the same modifiable set that is then wrapped read-only and
    // returned.
    getServiceRatesEventDispatcherFactory.get(
      ServiceOfferingGetServiceRatesForPeriodEvents.class).postGetServiceRatesForPeriod(
      this, period, serviceRateList);

    return Collections.unmodifiableSet(serviceRateList);
  }

  /**
   * @return Boolean value indicating whether this Service Offering has training indicated
   */
  @Override
  public boolean getTrainingInd() {

    return getDtls().trainingInd;
  }

  /**
   * @param value
   *          Boolean value indicating whether this Service Offering has training indicated
   */
  @Override
  public void setTrainingInd(boolean value) {

    getDtls().trainingInd = value;
  }

  @Override
  public boolean getSAPlmtInhibitInd() {

    return getDtls().saPlmtInhibitInd;
  }

  @Override
  public void setSAPlmtInhibitInd(boolean saPlmtInhibitInd) {

    getDtls().saPlmtInhibitInd = saPlmtInhibitInd;
  }

  /**
   * Retrieves the value of {@link ServiceOffering#isPayBasedOnAttendance()} for this {@link ServiceOffering}
   * @return Whether the payment is attendance based or not
   */
  @Override
  public boolean isPayBasedOnAttendance() {

    return getDtls().payBasedOnAttendanceInd;
  }

  /*
   * Sets ServiceOffering#isPayBasedOnAttendance to the passed value
   * @param payBasedOnAttendanceInd
   */
  @Override
  public void setPayBasedOnAttendanceInd(boolean payBasedOnAttendanceInd) {

    // Only the current placement indicator is checked, so setting placement payment after this
    // call is not caught here. The value is stored even when the error is queued.
    if ((getPlacementPaymentInd() == true) && (payBasedOnAttendanceInd == true)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XFV_EITHER_PLACEMENT_IND_OR_PAYATTENDANCE_CAN_BE_SET(),
        "b", 0);
    }
    getDtls().payBasedOnAttendanceInd = payBasedOnAttendanceInd;
  }

  @Override
  public SPECIALCONDITIONTYPEEntry getSpecialConditionType() {

    return SPECIALCONDITIONTYPEEntry.get(getDtls().specialConditionType);
  }

  @Override
  public void setSpecialConditionType(SPECIALCONDITIONTYPEEntry specialConditionType) {

    getDtls().specialConditionType = specialConditionType.getCode();
  }

  @Override
  public Set<SOEvaluationCriterion> getServiceEvaluationCriteria() {

    return serviceOfferingEvaluationCriterionDAO.searchByServiceOffering(this);
  }

  @Override
  public void setProvisionMethod(PROVISIONMETHODEntry provisionMethod) {

    getDtls().provisionMethod = provisionMethod.getCode();
  }

  @Override
  public void setDeliveryFrequency(String frequencyPattern) {

    getDtls().deliveryFrequency = frequencyPattern;
  }

  @Override
  public void setSingleOrMultipleClients(
    SOSINGLEORMULTIPLECLIENTSEntry singleOrMultipleClients) {

    getDtls().singleOrMultipleClients = singleOrMultipleClients.getCode();
  }

  @Override
  public PROVISIONMETHODEntry getProvisionMethod() {

    return PROVISIONMETHODEntry.get(getDtls().provisionMethod);
  }

  @Override
  public String getDeliveryFrequency() {

    return getDtls().deliveryFrequency;
  }

  @Override
  public SOSINGLEORMULTIPLECLIENTSEntry getSingleOrMultipleClients() {

    return SOSINGLEORMULTIPLECLIENTSEntry.get(getDtls().singleOrMultipleClients);
  }

  @Override
  public ServiceDeliveryConfiguration getServiceDeliveryConfiguration() {

    return serviceDeliveryConfigurationDAO.readByServiceOffering(this);
  }

  @Override
  public CreoleRuleSetLinkAccessor getCreoleRuleSetConfiguration()
    throws AppException, InformationalException {

    return creoleRuleSetLinkDAO.readByServiceOfferingAndRuleSetType(
      this,
      CREOLERULESETTYPEEntry.SOESTIMATEDCOST);
  }

  @Override
  public LocalizableText getDescriptionText() {

    // Reloaded from descriptionTextID on every call, unlike getNameText, which caches.
    descriptionLocalizableText = localizableTextHandlerDAO.get(getDtls().descriptionTextID);

    return descriptionLocalizableText;
  }

  @Override
  public long getDescriptionTextID() {

    return getDtls().descriptionTextID;
  }

  @Override
  public LocalizableText getNameText() {
    // Loads only while the field is null. After setNewInstanceDefaults the fresh handler is
    // returned instead of one read by nameTextID.
    if (null == nameLocalizableText) {
      nameLocalizableText = localizableTextHandlerDAO.get(getDtls().nameTextID);
    }

    return nameLocalizableText;
  }

  @Override
  public long getNameTextID() {

    return getDtls().nameTextID;
  }

  @Override
  public String getReference() {

    return getDtls().reference;
  }

  @Override
  public ServiceOffering retrieveServiceOfferingByReference(String reference)
    throws AppException, InformationalException {
    // Uses no state of this instance. It returns the first record found with the given reference.
    final ServiceOffering serviceOffering = serviceOfferingDAO.newInstance();
    final Iterator<ServiceOffering> serviceOfferingIterator = serviceOfferingDAO.searchByReference(
      reference).iterator();

    // When nothing matches, the error is added and failIfErrorsExist is called right after it.
    if (serviceOfferingIterator.hasNext()) {
      return serviceOfferingIterator.next();
    } else {
      ValidationHelper.addValidationError(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XRV_REFERENCE_DOES_NOT_EXIST(
          reference));
      ValidationHelper.failIfErrorsExist();
    }

    return serviceOffering;
  }

  @Override
  public void setDescriptionTextID(long value) {

    getDtls().descriptionTextID = value;
  }

  @Override
  public void setNameTextID(long value) {

    getDtls().nameTextID = value;
  }

  /**
   * Sets the record status to NORMAL always and creates new name and description text handlers.
   */
  @Override
  public void setNewInstanceDefaults() {

    // New records start with NORMAL status. The name and description handler fields get fresh,
    // unsaved handlers.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    nameLocalizableText = localizableTextHandlerDAO.newInstance();
    descriptionLocalizableText = localizableTextHandlerDAO.newInstance();
  }

  /*
   * @param value
   * Service Reference value
   */
  @Override
  public void setReference(String value) {
    // The value is dereferenced directly, so it must not be null.
    final String serviceReference = value.trim();

    // An over-long reference is still stored. The error is only queued.
    if (serviceReference.length() > 50) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_FV_REFERENCE_LONG(50), "b",
        0);
    }
    getDtls().reference = serviceReference;
    // referenceUpper is updated in step with the trimmed reference on every set.
    getDtls().referenceUpper = serviceReference.toUpperCase();

  }

  protected Set<ServiceOffering> getReferenceDuplicates() {

    // Only NORMAL records count as reference duplicates, and crossEntityValidation treats more
    // than one match as a clash.
    return LifecycleHelper.filter(serviceOfferingDAO.searchByReference(getReference()),
      RECORDSTATUSEntry.NORMAL);
  }

  /**
   * Reads the locale and localizedText fields rather than taking parameters, so those fields must
   * be set before the call. Each duplicate found stops processing at once.
   */
  protected void validateDuplicateNameForLocale() throws AppException,
    InformationalException {
    // Runs only when the locale being written is the server's default locale. Within that block,
    // any candidate other than this offering whose name matches the text, ignoring case, raises
    // the error, and it fails at once.
    if (ProgramLocale.getDefaultServerLocale().equals(getLocale())) {
      final Set<ServiceOffering> nameDuplicates = LifecycleHelper.filter(
        serviceOfferingDAO.searchBy(getLocalizedText()),
        RECORDSTATUSEntry.NORMAL);

      for (final ServiceOffering serviceOffering : nameDuplicates) {
        if (!serviceOffering.getID().equals(getID())
          && getLocalizedText().equalsIgnoreCase(serviceOffering.getName())) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_XRV_NAME_ALREADY_EXISTS(
              getLocalizedText()),
            "b", 0);
          ValidationHelper.failIfErrorsExist();
        }
      }
    }
    // The second check searches the upper-cased text within the given locale and treats any match
    // as a duplicate. Unlike the first block, no candidate is excluded by ID.
    try {
      final Set<ServiceOffering> nameDuplicates = serviceOfferingDAO.searchByLocale(
        getLocalizedText().toUpperCase(), getLocale());

      if (nameDuplicates.size() >= 1) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_XRV_NAME_ALREADY_EXISTS(
            getLocalizedText()),
          "b", 1);
        ValidationHelper.failIfErrorsExist();
      }
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
    }

  }

  protected void validateNoTranslationsForLocale(
    LocalizableTextHandler localizableTextHandler, String locale)
    throws AppException, InformationalException {
    // Any stored translation whose locale code equals the given code stops processing immediately.
    // This keeps a second translation from being added for one locale.
    final List<TextTranslation> textTransalationList = localizableTextHandler.listTranslations();
    for (final TextTranslation textTranslation : textTransalationList) {
      if (textTranslation.getLocale().getCode().equals(locale)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          LOCALIZABLETEXTExceptionCreator.ERR_TRANSLATION_EXISTS_FOR_LOCALE(locale), "b",
          2);
        ValidationHelper.failIfErrorsExist();
      }
    }
  }

  protected void validateTextEntered() throws AppException,
    InformationalException {
    // Empty localizedText stops processing at once with the mandatory-text error.
    if (StringHelper.isEmpty(getLocalizedText())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        LOCALIZABLETEXTExceptionCreator.ERR_TEXT_IS_MANDATORY(), "b", 7);
      ValidationHelper.failIfErrorsExist();
    }
  }

  @Override
  public void addNameTextTranslation(boolean isLocalizationExist)
    throws AppException, InformationalException {

    addNameTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingAddNameTextTranslationEvents.class).preAddNameTextTranslation(
      this, isLocalizationExist);

    // Without a localization, the current resolved name is localized through setLocalizedName,
    // which uses the program user's locale and overwrites the locale and localizedText fields.
    if (!isLocalizationExist) {
      setLocalizedName(getName());
    } else {
      final LocalizableTextHandler localizableTextHandler = localizableTextHandlerDAO.get(
        getNameTextID());

      // All three checks run before addValue, so a rejected translation leaves the stored handler
      // unchanged.
      validateDuplicateNameForLocale();
      validateTextEntered();
      validateNoTranslationsForLocale(
        localizableTextHandler,
        LOCALEEntry.get(getLocale()).getCode());
      localizableTextHandler.setShortTextInd(true);
      localizableTextHandler.addValue(getLocalizedText(), LOCALEEntry.get(getLocale()));
      localizableTextHandler.store();
    }
    addNameTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingAddNameTextTranslationEvents.class).postAddNameTextTranslation(
      this, isLocalizationExist);
  }

  @Override
  public void setLocale(String locale) {
    this.locale = locale;

  }

  @Override
  public String getLocale() {

    return locale;
  }

  @Override
  public void setLocalizedText(String text) {
    this.localizedText = text;

  }

  @Override
  public String getLocalizedText() {

    return localizedText;
  }

  @Override
  public void addDescriptionTextTranslation(boolean isLocalizationExist)
    throws AppException, InformationalException {

    addDescriptionTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingAddDescriptionTextTranslationEvents.class).preAddDescriptionTextTranslation(
      this, isLocalizationExist);

    if (!isLocalizationExist) {
      // An existing description handler is handled like the localized branch. The text is checked
      // for emptiness and for a clash with an existing translation, then added for the requested
      // locale.
      if (0L != getDescriptionTextID()) {
        final LocalizableTextHandler localizableText = localizableTextHandlerDAO.get(
          getDescriptionTextID());

        validateTextEntered();
        validateNoTranslationsForLocale(
          localizableText,
          LOCALEEntry.get(getLocale()).getCode());
        localizableText.setShortTextInd(true);
        localizableText.addValue(getLocalizedText(), LOCALEEntry.get(getLocale()));
        localizableText.store();
      } else if (ProgramLocale.getDefaultServerLocale().equals(getLocale())) {
        if (!StringUtil.isNullOrEmpty(getDescription())) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            LOCALIZABLETEXTExceptionCreator.ERR_TRANSLATION_EXISTS_FOR_LOCALE(getLocale()),
            "b", 1);
          ValidationHelper.failIfErrorsExist();
        } else if (StringUtil.isNullOrEmpty(getDescription())) {
          // An empty plain description is replaced by the requested text. The record is then saved
          // through modify with its current version, which also runs the modify hooks and event.
          setLocalizedDescription(getLocalizedText());
          this.modify(Integer.valueOf(getVersionNo()));
        }
      } else {
        if (!StringUtil.isNullOrEmpty(getDescription())) {
          // For another locale, an existing plain description is first converted into a handler
          // under the program user's locale and saved. The requested translation is then added to
          // that handler.
          setLocalizedDescription(getDescription());
          this.modify(Integer.valueOf(getVersionNo()));
          final LocalizableTextHandler localizableTextHandler = localizableTextHandlerDAO.get(
            getDescriptionTextID());

          validateTextEntered();
          validateNoTranslationsForLocale(localizableTextHandler, getLocale());
          localizableTextHandler.setShortTextInd(true);
          localizableTextHandler.addValue(
            getLocalizedText(),
            LOCALEEntry.get(getLocale()));
          localizableTextHandler.store();
        } else {
          // With no description at all, a handler is created holding only the requested locale's
          // text and its ID is recorded. setLocalizedDescription then receives getDescription,
          // which now resolves through that handler in the program user's locale.
          final LocalizableTextHandler localizableText = localizableTextHandlerDAO.newInstance();

          validateTextEntered();
          localizableText.setShortTextInd(true);
          localizableText.addValue(getLocalizedText(), LOCALEEntry.get(getLocale()));
          setDescriptionTextID(localizableText.store());
          setLocalizedDescription(getDescription());
          this.modify(Integer.valueOf(getVersionNo()));

        }
      }

    } else {
      // When a localization exists, the description handler is loaded by ID and given the new
      // translation after the empty and existing-translation checks.
      final LocalizableTextHandler localizableTextHandler = localizableTextHandlerDAO.get(
        getDescriptionTextID());

      validateTextEntered();
      validateNoTranslationsForLocale(localizableTextHandler, getLocale());
      localizableTextHandler.setShortTextInd(true);
      localizableTextHandler.addValue(getLocalizedText(), LOCALEEntry.get(getLocale()));
      localizableTextHandler.store();
    }
    addDescriptionTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingAddDescriptionTextTranslationEvents.class).postAddDescriptionTextTranslation(
      this, isLocalizationExist);
  }

  @Override
  public void modifyNameTextTranslation(boolean isLocalizationExist)
    throws AppException, InformationalException {

    modifyNameTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingModifyNameTextTranslationEvents.class).preModifyNameTextTranslation(
      this, isLocalizationExist);

    if (!isLocalizationExist) {
      // Without a localization, the caller's localizedText becomes the name through
      // setLocalizedName, which replaces the locale field with the program user's locale.
      setLocalizedName(getLocalizedText());
    } else {
      final LocalizableTextHandler localizableTextHandler = localizableTextHandlerDAO.get(
        getNameTextID());

      // Unlike addNameTextTranslation, the empty check runs before the duplicate check, and no
      // existing-translation check is made, so the locale's value is written over.
      validateTextEntered();
      validateDuplicateNameForLocale();
      localizableTextHandler.setShortTextInd(true);
      localizableTextHandler.addValue(getLocalizedText(), LOCALEEntry.get(getLocale()));
      localizableTextHandler.store();
    }
    modifyNameTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingModifyNameTextTranslationEvents.class).postModifyNameTextTranslation(
      this, isLocalizationExist);
  }

  @Override
  public void modifyDescriptionTextTranslation(boolean isLocalizationExist)
    throws AppException, InformationalException {

    modifyDescriptionTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingModifyDescriptionTextTranslationEvents.class).preModifyDescriptionTextTranslation(
      this, isLocalizationExist);

    if (!isLocalizationExist) {
      // Without a localization, the caller's text goes through setLocalizedDescription under the
      // program user's locale.
      setLocalizedDescription(getLocalizedText());

    } else {
      final LocalizableTextHandler localizableTextHandler = localizableTextHandlerDAO.get(
        getDescriptionTextID());

      validateTextEntered();
      // The name duplicate check is also run here against the description text held in
      // localizedText.
      validateDuplicateNameForLocale();
      localizableTextHandler.setShortTextInd(true);
      localizableTextHandler.addValue(getLocalizedText(), LOCALEEntry.get(getLocale()));
      localizableTextHandler.store();
    }
    modifyDescriptionTextTranslationEventsDispatcherFactory.get(
      ServiceOfferingModifyDescriptionTextTranslationEvents.class).postModifyDescriptionTextTranslation(
      this, isLocalizationExist);
  }

  public OUTCOMEPLANACTIVITYTYPEEntry getOutcomePlanActivityType() {
    // SERVICE is the default. Only the REFERRAL provision method maps to the REFERRAL activity
    // type.
    OUTCOMEPLANACTIVITYTYPEEntry outcomePlanActivityType = OUTCOMEPLANACTIVITYTYPEEntry.SERVICE;

    if (getProvisionMethod().equals(PROVISIONMETHODEntry.REFERRAL)) {
      outcomePlanActivityType = OUTCOMEPLANACTIVITYTYPEEntry.REFERRAL;
    }
    return outcomePlanActivityType;
  }

  public COLLABORATIONRELATEDRESTRICTIONTYPEEntry getRestrictableType() {
    // Fixed for every offering, whatever its state or provision method.
    return COLLABORATIONRELATEDRESTRICTIONTYPEEntry.SERVICEREFERRAL;
  }

  public String getActivityName() {
    // The resolved name, so it follows the localized text when a name handler exists.
    return getName();
  }

  /**
   * This method sets the availability check exclude indicator.
   *
   */

  @Override
  public void setAvailabilityCheckExcludeInd(boolean availabilityCheckExcludeInd) {

    getDtls().availabilityCheckExcludeInd = availabilityCheckExcludeInd;

  }

  /**
   * This method sets the delivery type.
   *
   */

  @Override
  public void setDeliveryType(SODELIVERYTYPEEntry deliveryType) {
    // The entry's code is stored, so a null entry cannot be passed.
    getDtls().deliveryType = deliveryType.getCode();

  }

  /**
   * Retrieves the availability check exclude indicator for this service offering.
   *
   * @return Availability check exclude indicator
   */
  @Override
  public boolean getAvailabilityCheckExcludeInd() {

    return getDtls().availabilityCheckExcludeInd;
  }

  /**
   * Retrieves the delivery type for this service offering.
   *
   * @return Delivery type
   */
  @Override
  public SODELIVERYTYPEEntry getDeliveryType() {

    return SODELIVERYTYPEEntry.get(getDtls().deliveryType);
  }
}
