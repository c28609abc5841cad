/*
 * Holds one taxonomy import log as a TaxonomyImportLogDtls record, with each getter and setter
 * reading or writing a single field of that record through getDtls. The import type is the one
 * value stored in another form: setImportType keeps the enum's code and getImportType turns it
 * back with TAXONOMY_TERM_IMPORT_TYPEEntry.get. insert and modify only delegate to the superclass,
 * and the validation and default hooks are empty.
 */
package norvora.taxonomy.impl;

import norvora.cpm.sl.struct.TaxonomyImportLogDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

/**
 * Entity for storing details of individual taxonomy import activities.
 */
public class TaxonomyImportLogImpl extends SingleTableEntityImpl<TaxonomyImportLogDtls> implements TaxonomyImportLog {

  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  /**
   * The property named creationDate is kept in the record's createdDate field, so both of its
   * accessors use that field name.
   */
  @Override
  public Date getCreationDate() {

    return getDtls().createdDate;
  }

  @Override
  public String getDescription() {

    return getDtls().description;
  }

  @Override
  public norvora.taxonomy.impl.TAXONOMY_TERM_IMPORT_TYPEEntry getImportType() {

    // Reverses setImportType by looking up the stored code to give back the enum entry.
    return TAXONOMY_TERM_IMPORT_TYPEEntry.get(getDtls().importType);
  }

  @Override
  public Date getModifiedDate() {

    return getDtls().modifiedDate;
  }

  @Override
  public String getNewCode() {

    return getDtls().newCode;
  }

  @Override
  public String getNewDefinition() {

    return getDtls().newDefinition;
  }

  @Override
  public String getNewName() {

    return getDtls().newName;
  }

  @Override
  public String getOldCode() {

    return getDtls().oldCode;
  }

  @Override
  public String getOldDefinition() {

    return getDtls().oldDefinition;
  }

  @Override
  public String getOldName() {

    return getDtls().oldName;
  }

  /**
   * Members are injected through the shared Guice injector as soon as the object is built.
   */
  protected TaxonomyImportLogImpl() {

    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Inserts a new entity into the database.
   *
   * @throws InformationalException
   */
  @Override
  public void insert() throws InformationalException {

    super.insert();
  }

  /**
   * Adds no mandatory-field checks of its own.
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * Updates this entity in the database.
   *
   * @throws InformationalException
   */
  @Override
  public void modify() throws InformationalException {

    super.modify();
  }

  @Override
  public void setCreationDate(Date creationDate) {

    getDtls().createdDate = creationDate;
  }

  @Override
  public void setDescription(String description) {

    getDtls().description = description;
  }

  @Override
  public void setImportType(TAXONOMY_TERM_IMPORT_TYPEEntry importType) {

    // Stores only the code; a null import type throws NullPointerException before the record
    // changes.
    getDtls().importType = importType.getCode();
  }

  @Override
  public void setModifiedDate(Date modifiedDate) {

    getDtls().modifiedDate = modifiedDate;
  }

  @Override
  public void setNewCode(String newCode) {

    getDtls().newCode = newCode;
  }

  @Override
  public void setNewDefinition(String newDefinition) {

    getDtls().newDefinition = newDefinition;
  }

  /**
   * Sets nothing, so a new record starts with the record struct's own initial field values.
   */
  public void setNewInstanceDefaults() {
    
  }

  @Override
  public void setNewName(String newName) {

    getDtls().newName = newName;
  }

  @Override
  public void setOldCode(String oldCode) {

    getDtls().oldCode = oldCode;
  }

  @Override
  public void setOldDefinition(String oldDefinition) {

    getDtls().oldDefinition = oldDefinition;
  }

  @Override
  public void setOldName(String oldName) {

    getDtls().oldName = oldName;
  }

}
