package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.UseReferenceDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.impl.TextTranslation;

/**
 * A use reference stores its name as a localizable text ID. Each insert also records a name-link
 * row for the locale passed to setReferenceName.
 */
public class UseReferenceImpl extends SingleTableEntityImpl<UseReferenceDtls>
                                   implements UseReference {
  
  /**
   * Instances are created by the persistence layer rather than Guice, so the injected DAOs below
   * are filled in here.
   */
  protected  UseReferenceImpl(){
  // Perform dependency injection
    GuiceWrapper.getInjector().injectMembers(this);
  }

  

/**
 * This is set only by setReferenceName and is not persisted. insertIntoNameLink reads it, so
 * setReferenceName must run on this same instance before insert.
 */
protected LOCALEEntry localeCode;

 protected @Inject
  LocalizableTextHandlerDAO localizableTextHandlerDAO;

 protected @Inject
 TaxonomyTermDAO taxonomyTermDAO;

 protected @Inject
  UseReferenceNameLinkDAO useReferenceNameLinkDAO;

@Override
  public void crossEntityValidation() {}



  @Override
  public void crossFieldValidation() {}

  @Override
  public String getReferenceName(LOCALEEntry locale) {
    // The name is stored as a text ID, so reading it needs a second lookup into the localizable
    // text store.
    LocalizableTextHandler nameText =
    localizableTextHandlerDAO.get(getDtls().referenceNameTextID);
    return nameText.getValue(locale);
  }

  @Override
  public long getReferenceNameTextID() {
    return getDtls().referenceNameTextID;
  }

  @Override
  public TaxonomyTerm getTaxonomyTerm() {
    return taxonomyTermDAO.get(getDtls().taxonomyTermID);
  }

  @Override
  public void insert()
    throws InformationalException {
      // The row is inserted first so that the name link is written only after the entity itself
      // succeeds.
      super.insert();   
     //We record the online added references
     insertIntoNameLink();  
  }

  @Override
  public void mandatoryFieldValidation() {}

  @Override
  public void remove()
    throws InformationalException {
    // The name has a link for each locale it has a text in, whatever the program locale.
    for (final TextTranslation translation : localizableTextHandlerDAO
      .get(getDtls().referenceNameTextID).listTranslations()) {
      final UseReferenceNameLink useReferenceNameLink = 
        useReferenceNameLinkDAO
            .readByLocaleAndNameTextID(translation.getLocale(), getDtls().referenceNameTextID);
      // The links are removed before the entity so that no link is left pointing at a removed row.
      // A locale without a link has nothing to remove there.
      if (null != useReferenceNameLink) {
        useReferenceNameLink.remove();
      } // if
    }
    super.remove();
  }

  @Override
  public void setNewInstanceDefaults() {}

  @Override
  public void setReferenceName(LOCALEEntry locale,
    String referenceName)
    throws AppException, InformationalException {
    // Each call stores a new localizable text and replaces the ID. Calling it twice leaves the
    // earlier text unreferenced by this row.
    final LocalizableTextHandler nameText = localizableTextHandlerDAO .newInstance();
    this.localeCode = locale;
    nameText.setShortTextInd(true);
    nameText.addValue(referenceName, locale);
    getDtls().referenceNameTextID = nameText.store();
  }

  @Override
  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm) {
    // The ID is unboxed here, so a term without an ID fails with a NullPointerException.
    getDtls().taxonomyTermID = (Long) taxonomyTerm.getID();
  }
/**
   * Method for adding referenceName insert to the UseReferenceNameLink 
   * table
   * <p>
   * When the UseReference Entity is inserted to the db, the UseReference
   * NameLink is also inserted in the db.
   * 
   * @throws InformationalException 
   */
 protected void insertIntoNameLink()
    throws InformationalException {
    final UseReferenceNameLink nameLink = useReferenceNameLinkDAO.newInstance();
    nameLink.setInsertedProcess(TAXONOMY_DB_PROCESSEntry.ONLINE);
    // The locale comes from the last setReferenceName call on this instance. It is null if that
    // call never happened.
    nameLink.setLocale(localeCode);
    nameLink.setNameTextID(getDtls().referenceNameTextID);
    nameLink.setUseRefernceStatus(TAXONOMY_INDEX_STATUSEntry.ACTIVE);
    nameLink.insert();
  }
 
 /**
   * Reads the UseReferenceNameLink record for the referenceName in the
   * current locale; no changes are made to it.
   * 
   * @throws InformationalException 
   */
  protected void modifyNameLink()
    throws InformationalException {
    // The result is discarded, so this method only performs the read.
    useReferenceNameLinkDAO.
        readByLocaleAndNameTextID(localeCode, getDtls().referenceNameTextID);
  }
  
  /**
   * Method for removing the  referenceName insert to the UseReferenceNameLink 
   * table
   * <p>
   * When the UseReference Entity is removed to the db, the UseReference
   * NameLink is also removed in the db.
   * 
   * @throws InformationalException 
   */
 protected void removeNameLink()
    throws InformationalException {
    // If no link matches this locale and text ID, nameLink may be null when remove is called.
    final UseReferenceNameLink nameLink = useReferenceNameLinkDAO.
    readByLocaleAndNameTextID(localeCode, getDtls().referenceNameTextID);
    nameLink.remove();
  }

}
