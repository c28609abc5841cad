/*
 * Carries one taxonomy entry's data with multilingual text: name, definition, comments and
 * bibliographic reference are each lists of TextTranslation, while code, facet and the two dates
 * are plain strings. Each of those four lists starts empty and has an add method that appends a
 * batch to the list already held, and a set method that replaces it with the caller's list.
 * Calling set after add discards what was added, and calling add after set appends into the list
 * the caller passed in.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class TaxonomyData {
  protected List<TextTranslation> bibliographicReference = new ArrayList<TextTranslation>();

  protected String code;

  protected List<TextTranslation> comments = new ArrayList<TextTranslation>();

  /**
   * Kept as a string; no parsing or format check happens here.
   */
  protected String createdDate;

  protected List<TextTranslation> definition = new ArrayList<TextTranslation>();

  protected String facet;

  protected String lastModifiedDate;

  protected List<TextTranslation> name = new ArrayList<TextTranslation>();

  /**
   * Plain strings with only a getter and setter, so callers extend it through the list getOldCodes
   * returns.
   */
  protected List<String> oldCodes = new ArrayList<String>();

  /**
   * addAll copies the argument's elements into the held list, so later changes to the argument
   * list do not reach this object.
   */
  public void addBibliographicReference(
    List<TextTranslation> bibliographicReference) {
    this.bibliographicReference.addAll(bibliographicReference);
  }

  public void addComments(List<TextTranslation> comments) {
    this.comments.addAll(comments);
  }

  public void addDefinition(List<TextTranslation> definition) {
    this.definition.addAll(definition);
  }

  public void addName(List<TextTranslation> name) {
    this.name.addAll(name);
  }

  public List<TextTranslation> getBibliographicReference() {
    return bibliographicReference;
  }

  public String getCode() {
    return code;
  }

  public List<TextTranslation> getComments() {
    return comments;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public List<TextTranslation> getDefinition() {
    return definition;
  }

  public String getFacet() {
    return facet;
  }

  public String getLastModifiedDate() {
    return lastModifiedDate;
  }

  public List<TextTranslation> getName() {
    return name;
  }

  public List<String> getOldCodes() {
    return oldCodes;
  }

  public void setBibliographicReference(
    List<TextTranslation> bibliographicReference) {
    this.bibliographicReference = bibliographicReference;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setComments(List<TextTranslation> comments) {
    this.comments = comments;
  }

  public void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }

  public void setDefinition(List<TextTranslation> definition) {
    this.definition = definition;
  }

  public void setFacet(String facet) {
    this.facet = facet;
  }

  public void setLastModifiedDate(String lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  public void setName(List<TextTranslation> name) {
    this.name = name;
  }

  public void setOldCodes(List<String> oldCodes) {
    this.oldCodes = oldCodes;
  }

}
