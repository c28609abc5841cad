/*
 * A link record that stores two taxonomy term IDs. The setters take the ID from a term object, and
 * the getters load the term again through the injected TaxonomyTermDAO. The base link class sees
 * taxonomyTermID as its left side and relatedTermID as its right side.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.RelatedTermLinkDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.LinkTableImpl;

public class RelatedTermImpl extends
  LinkTableImpl<RelatedTermLinkDtls, TaxonomyTerm, TaxonomyTerm> implements
  RelatedTerm {

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  protected RelatedTermImpl() {

    // Fills taxonomyTermDAO when the object is built; without it both term getters would
    // dereference a null field.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public TaxonomyTerm getRelatedTerm() {

    // Loads the term from the stored ID on each call, so no term object is held between calls.
    return taxonomyTermDAO.get(getDtls().relatedTermID);
  }

  @Override
  public TaxonomyTerm getTaxonomyTerm() {

    return taxonomyTermDAO.get(getDtls().taxonomyTermID);
  }

  @Override
  public void insert() throws InformationalException {

    super.insert();
  }

  @Override
  public void mandatoryFieldValidation() {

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
  public void setRelatedTerm(TaxonomyTerm relatedTerm) {

    // Only the ID is kept, cast to Long; the term object itself is not stored.
    getDtls().relatedTermID = (Long) relatedTerm.getID();
  }

  @Override
  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm) {

    getDtls().taxonomyTermID = (Long) taxonomyTerm.getID();
  }

  @Override
  protected TaxonomyTerm getLHS() {

    // The left side is the taxonomyTermID end, and getRHS below gives the relatedTermID end.
    return getTaxonomyTerm();
  }

  @Override
  protected TaxonomyTerm getRHS() {

    return getRelatedTerm();
  }

}
