/*
 * Stores an old code against a term ID in one record and, when asked, looks the term up again
 * through the term DAO. The constructor asks the shared injector to fill the @Inject field, so
 * taxonomyTermDAO is set before any getter runs.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class TaxonomyTermOldCodeImpl extends SingleTableEntityImpl<TaxonomyTermOldCodeDtls>
  implements TaxonomyTermOldCode {

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  protected TaxonomyTermOldCodeImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void setCode(String code) {
    getDtls().code = code;
  }

  @Override
  public String getCode() {
    return getDtls().code;
  }

  @Override
  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm) {
    // Only the term's ID is kept, so getTaxonomyTerm later returns a fresh DAO lookup, not the
    // object passed in here.
    getDtls().taxonomyTermID = taxonomyTerm.<Long> getID();
  }

  @Override
  public TaxonomyTerm getTaxonomyTerm() {
    return taxonomyTermDAO.get(getDtls().taxonomyTermID);
  }

  /**
   * insert, modify and remove only delegate to the base class.
   */
  @Override
  public void insert() throws InformationalException {
    super.insert();
  }

  @Override
  public void modify() throws InformationalException {
    super.modify();
  }

  @Override
  public void remove() throws InformationalException {
    super.remove();
  }

  @Override
  public void setNewInstanceDefaults() {

  }

  @Override
  public void mandatoryFieldValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void crossEntityValidation() {

  }
}
