package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDtls;
import norvora.message.impl.TAXONOMYVERSIONExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Blob;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.Set;

/**
 * The Entity class that has query operations on the
 * 
 * Taxonomy_TaxonomyVersion Entity
 */
public class TaxonomyVersionImpl extends
    SingleTableEntityImpl<TaxonomyVersionDtls>
    implements TaxonomyVersion {

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  protected TaxonomyVersionImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Perform the cross entity validation.
   */
  public void crossEntityValidation() {
  }

  /**
   * Perform the cross field validation.
   */
  public void crossFieldValidation() {
  }

  @Override
  public COUNTRYEntry getCountry() {
    return COUNTRYEntry
      .get(getDtls().country);
  }

  @Override
  public String getName(LOCALEEntry locale) {
    // The name is stored as localizable text keyed by nameTextID; a name must have been set before
    // this is called.
    final LocalizableTextHandler nameText =
      localizableTextHandlerDAO.get(getDtls().nameTextID);
    return nameText.getValue(locale);
  }

  @Override
  public long getNameTextID() {
    return getDtls().nameTextID;
  }

  @Override
  public Set<TaxonomyVersionData> getTaxonomyVersionData()
    throws AppException, InformationalException {
    return taxonomyVersionDataDAO.searchBy(this);
  }

  @Override
  public Blob getTaxonomyXSD() {
    return getDtls().taxonomyXSD;
  }

  @Override
  public String getVersion() {
    return getDtls().version;
  }

  @Override
  public boolean isCustomVersion() {
    return getDtls().customVersionInd;
  }

  @Override
  public void insert() throws InformationalException {

    super.insert();
  }

  /**
   * Perform the mandatory field validation
   */
  public void mandatoryFieldValidation() {
  }

  @Override
  public void modify() throws InformationalException {

    super.modify();
  }

  @Override
  public void remove(Integer versionNo) throws InformationalException {

    super.remove(versionNo);
  }

  @Override
  public void setCountry(COUNTRYEntry country) {
    getDtls().country = country.getCode();
  }

  @Override
  public void setCustomVersion(boolean value) {
    getDtls().customVersionInd = value;
  }

  @Override
  public void setName(LOCALEEntry locale, final String name)
    throws InformationalException {

    // The first call stores a new text record; later calls add the locale's value to that same
    // record, so names for other locales are kept.
    final LocalizableTextHandler nameText = getDtls().nameTextID == 0
      ? localizableTextHandlerDAO.newInstance()
      : localizableTextHandlerDAO.get(getDtls().nameTextID);
    nameText.setShortTextInd(true);
    nameText.addValue(name, locale);
    getDtls().nameTextID = nameText.store();
  }

  /**
   * A new instance needs no default values.
   */
  public void setNewInstanceDefaults() {
  }

  @Override
  public void setTaxonomyXSD(Blob taxonomyXSD) {
    getDtls().taxonomyXSD = taxonomyXSD;
  }

  @Override
  public void setVersion(String version) {

    // The limit is measured on the trimmed value but the untrimmed value is stored; an over-long
    // version is still assigned, with the error only recorded for later failure.
    if (StringHelper.trim(version).length() > 30) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_FV_VERSION_TOO_LONG(30),"b",0);
    }

    getDtls().version = version;

  }

  @Override
  public TAXONOMY_VERSION_STATUSEntry getDerivedStatus()
    throws AppException, InformationalException {

    // Status is derived from this version's data rows by priority: import, publish or review in
    // progress first, then in edit, superseded, deleted, pending deletion.
    final Set<TaxonomyVersionData> taxonomyVersionDatas =
      taxonomyVersionDataDAO.searchBy(this);

    // The first data found that is being imported, being published or
    // pending user review gives the status.
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {

      if (taxonomyVersionData.getLifecycleState()
        .equals(TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT)) {
        return TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT;
      }

      if (taxonomyVersionData.getLifecycleState()
        .equals(TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_PUBLISH)) {
        return TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_PUBLISH;
      }

      if (taxonomyVersionData.getLifecycleState()
        .equals(TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW)) {
        return TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW;
      }
    }

    // Check if there is any version in edit for this one or any of its
    // languages, if so, set the status to in edit.
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {

      if (taxonomyVersionData.getLifecycleState()
        .equals(TAXONOMY_VERSION_STATUSEntry.IN_EDIT)) {
        return TAXONOMY_VERSION_STATUSEntry.IN_EDIT;
      }
    }

    // Check if there is any version superseded for this one or any of its
    // languages, if so, set the status to superseded.
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {

      if (taxonomyVersionData.getLifecycleState()
        .equals(TAXONOMY_VERSION_STATUSEntry.SUPERSEDED)) {
        return TAXONOMY_VERSION_STATUSEntry.SUPERSEDED;
      }
    }

    // Check if there is any version deleted for this one or any of its
    // languages, if so, set the status to deleted
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {

      if (taxonomyVersionData.getLifecycleState()
        .equals(TAXONOMY_VERSION_STATUSEntry.DELETED)) {
        return TAXONOMY_VERSION_STATUSEntry.DELETED;
      }
    }

    // Check if there is any version pending deletion for this one or any of its
    // languages, if so, set the status to pending deletion
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {

      if (taxonomyVersionData.getLifecycleState()
        .equals(TAXONOMY_VERSION_STATUSEntry.PENDING_DELETION)) {
        return TAXONOMY_VERSION_STATUSEntry.PENDING_DELETION;
      }
    }

    // With no data rows, or none in the listed states, the version counts as published.
    return TAXONOMY_VERSION_STATUSEntry.PUBLISHED;
  }
}
