/*
 * Single-language view of a taxonomy term: name, definition, comments and bibliographic reference
 * are single strings, unlike the translation lists in TaxonomyData. Child terms sit in
 * taxonomyTerms, so terms form a tree of any depth. The term also keeps lists of external terms,
 * related concepts, related terms, use references and old codes. Every list starts empty, and each
 * setter stores the caller's list reference rather than a copy, so later changes made through
 * either reference show up in both.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class TaxonomyTerm {

  protected String bibliographicReference;

  protected String code;

  protected String comments;

  /**
   * Both dates are kept as strings; TaxonomyUtil.formatDate can turn a hyphenated one into a Date.
   */
  protected String createdDate;

  protected String definition;

  protected List<ExternalTerm> externalTerms = new ArrayList<ExternalTerm>();

  protected String facet;

  protected String lastModifiedDate;

  protected String name;

  protected List<String> oldCodes = new ArrayList<String>();

  protected List<RelatedConcept> relatedConcepts = new ArrayList<RelatedConcept>();

  /**
   * Held as plain strings rather than TaxonomyTerm objects, unlike taxonomyTerms below.
   */
  protected List<String> relatedTerms = new ArrayList<String>();

  /**
   * Nested child terms of the same type; a walk over the whole tree has to recurse through each
   * child's list in turn.
   */
  protected List<TaxonomyTerm> taxonomyTerms = new ArrayList<TaxonomyTerm>();

  /**
   * Plain strings, whereas UseReferences holds UseReference objects; nothing here converts between
   * the two forms.
   */
  protected List<String> useReferences = new ArrayList<String>();

  public String getBibliographicReference() {
    return bibliographicReference;
  }

  public String getCode() {
    return code;
  }

  public String getComments() {
    return comments;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public String getDefinition() {
    return definition;
  }

  public List<ExternalTerm> getExternalTerms() {
    return externalTerms;
  }

  public String getFacet() {
    return facet;
  }

  public String getLastModifiedDate() {
    return lastModifiedDate;
  }

  public String getName() {
    return name;
  }

  public List<String> getOldCodes() {
    return oldCodes;
  }

  public List<RelatedConcept> getRelatedConcepts() {
    return relatedConcepts;
  }

  public List<String> getRelatedTerms() {
    return relatedTerms;
  }

  public List<TaxonomyTerm> getTaxonomyTerms() {
    return taxonomyTerms;
  }

  public List<String> getUseReferences() {
    return useReferences;
  }

  public void setBibliographicReference(String bibliographicReference) {
    this.bibliographicReference = bibliographicReference;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }

  public void setDefinition(String definition) {
    this.definition = definition;
  }

  public void setExternalTerms(List<ExternalTerm> externalTerms) {
    this.externalTerms = externalTerms;
  }

  public void setFacet(String facet) {
    this.facet = facet;
  }

  public void setLastModifiedDate(String lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOldCodes(List<String> oldCodes) {
    this.oldCodes = oldCodes;
  }

  public void setRelatedConcepts(List<RelatedConcept> relatedConcepts) {
    this.relatedConcepts = relatedConcepts;
  }

  public void setRelatedTerms(List<String> relatedTerms) {
    this.relatedTerms = relatedTerms;
  }

  public void setTaxonomyTerms(List<TaxonomyTerm> taxonomyTerms) {
    this.taxonomyTerms = taxonomyTerms;
  }

  public void setUseReferences(List<String> useReferences) {
    this.useReferences = useReferences;
  }

}
