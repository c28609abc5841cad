/*
 * Wipes the taxonomy store by running nine removal steps in a fixed order from deletedTaxonomy.
 * Each step reads rows through an injected DAO, builds a fresh key struct from each row's ID and
 * removes that row through an entity object created in the constructor, so reads go through the
 * DAO layer while deletes go through the cpm entity layer. Use references and related concepts
 * also remove their localized name text before the row itself. An empty table makes its step a
 * no-op, and an exception from any read or remove propagates out and skips every later step.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.fact.ExtSysClassificationFactory;
import norvora.cpm.sl.entity.fact.ExtSysClassifnTermLinkFactory;
import norvora.cpm.sl.entity.fact.RelatedConceptFactory;
import norvora.cpm.sl.entity.fact.RelatedTermLinkFactory;
import norvora.cpm.sl.entity.fact.TaxonomyInEditDataFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermOldCodeFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermRelatedConceptFactory;
import norvora.cpm.sl.entity.fact.UseReferenceFactory;
import norvora.cpm.sl.entity.intf.ExtSysClassification;
import norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink;
import norvora.cpm.sl.entity.intf.RelatedTermLink;
import norvora.cpm.sl.entity.struct.ExtSysClassificationKey;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.RelatedTermLinkKey;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
import norvora.cpm.sl.entity.struct.UseReferenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.List;
import java.util.Set;

public class DeleteTaxonomyImpl implements DeleteTaxonomy {

  /**
   * Member injection happens here, so the DAO fields are filled when the constructor returns; the
   * nine factory-made entity objects are the handles the steps delete rows through.
   */
  protected DeleteTaxonomyImpl() {

    GuiceWrapper.getInjector().injectMembers(this);

    taxonomyTermRelatedConceptObj = TaxonomyTermRelatedConceptFactory
      .newInstance();

    extSysClassificationLinkObj = ExtSysClassifnTermLinkFactory.newInstance();

    relatedTermLinkObj = RelatedTermLinkFactory.newInstance();

    taxonomyTermOldCodeObj = TaxonomyTermOldCodeFactory.newInstance();

    taxonomyTermObj = TaxonomyTermFactory.newInstance();

    relatedConceptObj = RelatedConceptFactory.newInstance();

    useReferenceObj = UseReferenceFactory.newInstance();

    extSysClassificationObj = ExtSysClassificationFactory.newInstance();

    txonomyInEditDataObj = TaxonomyInEditDataFactory.newInstance();

  }

  @Override
  public void deletedTaxonomy() throws AppException, InformationalException {

    // Link and dependent rows go first (classification links, term-concept links, related term
    // links, use references, old codes), then terms, then related concepts and classifications;
    // ExternalSystemClassificationTermLink joins a term and a classification, so removing terms or
    // classifications before its rows would leave links naming deleted records.
    deleteTaxonomyInEditData();

    deleteExternalSystemClassificationLink();

    deleteRelatedConceptLink();

    deleteRelatedTermLink();

    deleteUseReference();

    deleteTaxonomyTermOldCode();

    deleteTaxonomyTerms();

    deleteRelatedConcept();

    deleteExternalSystemClassification();

  }

  @Inject
  ExternalSystemClassificationDAO externalSystemClassificationDAO;

  /**
   * Removes every classification returned by readAll one by one, keyed by the ID of each wrapped
   * entity; it runs last, after the links that refer to classifications are gone.
   */
  protected void deleteExternalSystemClassification()
    throws AppException, InformationalException {

    ExtSysClassificationKey extSysClassificationKey = null;

    for (final ExternalSystemClassification externalSystemClassification : externalSystemClassificationDAO
      .readAll()) {

      extSysClassificationKey = new ExtSysClassificationKey();
      extSysClassificationKey.extSysClassificationID = (Long) externalSystemClassification
        .getID();
      extSysClassificationObj.remove(extSysClassificationKey);
    }

  }

  @Inject
  ExternalSystemClassificationTermLinkDAO externalSystemClassificationTermLinkDAO;

  /**
   * Entity handle set in the constructor and used only by deleteExternalSystemClassificationLink.
   */
  ExtSysClassifnTermLink extSysClassificationLinkObj;

  /**
   * Removes each term-to-classification link row by its ID; it runs second, so these rows are gone
   * before terms (step seven) and classifications (step nine).
   */
  protected void deleteExternalSystemClassificationLink()
    throws AppException, InformationalException {

    final Set<ExternalSystemClassificationTermLink> externalSystemclassificationLinks = externalSystemClassificationTermLinkDAO
      .readAll();
    ExtSysClassifnTermLinkKey extSysClassifnTermLinkKey = null;

    for (ExternalSystemClassificationTermLink externalSystemClassificationTermLink : externalSystemclassificationLinks) {

      extSysClassifnTermLinkKey = new ExtSysClassifnTermLinkKey();
      extSysClassifnTermLinkKey.extSysClassifnTermLinkID = (Long) externalSystemClassificationTermLink
        .getID();

      extSysClassificationLinkObj.remove(extSysClassifnTermLinkKey);

    }

  }

  @Inject
  RelatedConceptDAO relatedConceptDAO;

  /**
   * Shared by deleteRelatedConcept and deleteUseReference to load the name text each row refers
   * to.
   */
  @Inject
  LocalizableTextHandlerDAO localizableTextHandlerDAO;

  norvora.cpm.sl.entity.intf.RelatedConcept relatedConceptObj;

  /**
   * Removes every related concept together with its localized name text: the text record is looked
   * up by the concept's nameTextID and removed, then the concept row is removed by ID.
   */
  protected void deleteRelatedConcept()
    throws AppException, InformationalException {

    final Set<RelatedConcept> relatedConcepts = relatedConceptDAO.readAll();
    RelatedConceptKey relatedConceptkey = null;
    LocalizableTextHandler nameText = null;

    for (final RelatedConcept relatedConcept : relatedConcepts) {

      nameText = (LocalizableTextHandler) localizableTextHandlerDAO
        .get(relatedConcept.getNameTextID());

      // The text is removed while the concept's nameTextID is still at hand from the loaded
      // entity; if get or remove throws, the loop stops and later concepts and steps are left
      // untouched.
      nameText.remove();

      relatedConceptkey = new RelatedConceptKey();
      relatedConceptkey.relatedConceptID = (Long) relatedConcept.getID();
      relatedConceptObj.remove(relatedConceptkey);
    }

  }

  norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept taxonomyTermRelatedConceptObj;

  @Inject
  TaxonomyTermRelatedConceptDAO taxonomyTermRelatedConceptDAO;

  /**
   * Removes each term-to-related-concept row by its own ID; it runs third, ahead of the terms and
   * related concepts steps.
   */
  protected void deleteRelatedConceptLink()
    throws AppException, InformationalException {

    TaxonomyTermRelatedConceptKey taxonomyTermRelatedConceptKey = null;

    final Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts = taxonomyTermRelatedConceptDAO
      .readAll();

    for (final TaxonomyTermRelatedConcept taxonomyTermRelatedConcept : taxonomyTermRelatedConcepts) {

      taxonomyTermRelatedConceptKey = new TaxonomyTermRelatedConceptKey();

      taxonomyTermRelatedConceptKey.taxonomyTermRelatedConceptID = (Long) taxonomyTermRelatedConcept
        .getID();

      taxonomyTermRelatedConceptObj.remove(taxonomyTermRelatedConceptKey);

    }

  }

  @Inject
  RelatedTermDAO relatedTermDAO;

  RelatedTermLink relatedTermLinkObj;

  /**
   * Reads through RelatedTermDAO but deletes through the RelatedTermLink entity, using each
   * RelatedTerm's ID as the relatedTermLinkID, so the two share one key, e.g. a RelatedTerm with
   * ID 42 removes link row 42.
   */
  protected void deleteRelatedTermLink()
    throws AppException, InformationalException {

    final Set<RelatedTerm> relatedTerms = relatedTermDAO.readAll();

    RelatedTermLinkKey relatedTermLinkKey = null;

    for (final RelatedTerm relatedTerm : relatedTerms) {

      relatedTermLinkKey = new RelatedTermLinkKey();
      relatedTermLinkKey.relatedTermLinkID = (Long) relatedTerm.getID();
      relatedTermLinkObj.remove(relatedTermLinkKey);
    }

  }

  @Inject
  TaxonomyTermOldCodeDAO taxonomyTermOldCodeDAO;

  norvora.cpm.sl.entity.intf.TaxonomyTermOldCode taxonomyTermOldCodeObj;

  /**
   * Removes every stored old code by its ID, before the terms step.
   */
  protected void deleteTaxonomyTermOldCode()
    throws AppException, InformationalException {

    final Set<TaxonomyTermOldCode> taxonomyTermOldCodes = taxonomyTermOldCodeDAO
      .readAll();

    TaxonomyTermOldCodeKey taxonomyTermOldCodeKey = null;

    for (final TaxonomyTermOldCode taxonomyTermOldCode : taxonomyTermOldCodes) {

      taxonomyTermOldCodeKey = new TaxonomyTermOldCodeKey();
      taxonomyTermOldCodeKey.taxonomyTermOldCodeID = (Long) taxonomyTermOldCode
        .getID();
      taxonomyTermOldCodeObj.remove(taxonomyTermOldCodeKey);

    }
  }

  @Inject
  TaxonomyTermDAO taxonomyTermDAO;

  norvora.cpm.sl.entity.intf.TaxonomyTerm taxonomyTermObj;

  /**
   * Unlike the other steps, reads plain TaxonomyTermDtls structs rather than wrapped entities, so
   * the ID is copied straight from taxonomyTermID with no cast; it runs after the link, reference
   * and old-code steps.
   */
  protected void deleteTaxonomyTerms()
    throws AppException, InformationalException {

    final List<TaxonomyTermDtls> taxonomyTerms = taxonomyTermDAO
      .readAllTaxonomyTerms();

    TaxonomyTermKey taxonomyTermKey = null;

    for (TaxonomyTermDtls taxonomyTermDtls : taxonomyTerms) {

      taxonomyTermKey = new TaxonomyTermKey();
      taxonomyTermKey.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;
      taxonomyTermObj.remove(taxonomyTermKey);

    }

  }

  @Inject
  UseReferenceDAO useReferenceDAO;

  norvora.cpm.sl.entity.intf.UseReference useReferenceObj;

  /**
   * Removes each use reference and its localized reference name: the text found by
   * getReferenceNameTextID is removed first, then the row by its ID, mirroring
   * deleteRelatedConcept.
   */
  protected void deleteUseReference()
    throws AppException, InformationalException {

    final Set<UseReference> useRefernces = useReferenceDAO.readAll();

    UseReferenceKey useReferenceKey = null;
    LocalizableTextHandler nameText = null;

    for (final UseReference useReference : useRefernces) {

      nameText = (LocalizableTextHandler) localizableTextHandlerDAO
        .get(useReference.getReferenceNameTextID());

      nameText.remove();

      useReferenceKey = new UseReferenceKey();

      useReferenceKey.useReferenceID = (Long) useReference.getID();
      useReferenceObj.remove(useReferenceKey);
    }

  }

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  /**
   * Entity handle used by the last step to remove classification rows.
   */
  ExtSysClassification extSysClassificationObj;

  /**
   * Entity handle used by the first step to remove in-edit rows.
   */
  norvora.cpm.sl.entity.intf.TaxonomyInEditData txonomyInEditDataObj;

  /**
   * Only in-edit rows with record status CANCELLED are read and removed; rows in any other status
   * stay in place after a full run.
   */
  protected void deleteTaxonomyInEditData()
    throws AppException, InformationalException {

    final List<TaxonomyInEditDataDtls> inEditTaxonomyDataList = taxonomyInEditDataDAO
      .readInEditTaxonomyTerms(RECORDSTATUSEntry.CANCELLED);

    TaxonomyInEditDataKey taxonomyInEditDataKey = null;

    for (final TaxonomyInEditDataDtls taxonomyInEditDataDtls : inEditTaxonomyDataList) {

      taxonomyInEditDataKey = new TaxonomyInEditDataKey();
      taxonomyInEditDataKey.taxonomyInEditDataID = taxonomyInEditDataDtls.taxonomyInEditDataID;
      txonomyInEditDataObj
        .remove(taxonomyInEditDataKey);

    }

  }

}
