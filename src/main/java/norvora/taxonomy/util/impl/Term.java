/*
 * Describes one indexed term with its identifiers, names per locale, a service count and
 * compound-index details, plus two primitive flags that mark it removed or dropped from a compound
 * index. Getter and setter names use their own spelling, such as getTermcode and getPotaxonomyid,
 * rather than the field names.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class Term {
  protected String compoundedterms;

  /**
   * Boxed Boolean, so it is null until set, unlike isRemoved and isDeletedfromcompoundindex, which
   * default to false.
   */
  protected Boolean iscompoundindex;

  protected List<TermName> names = new ArrayList<TermName>();

  /**
   * Boxed Integer, while the getter and setter use int.
   */
  protected Integer noofServices;

  protected String termCode;

  protected Long termId;

  protected Long poTaxonomyid;

  protected boolean isRemoved;

  protected boolean isDeletedfromcompoundindex;

  public boolean getDeletedfromcompoundindex() {
    return isDeletedfromcompoundindex;
  }

  public void setDeletedfromcompoundindex(
    boolean isDeletedfromcompoundindex) {
    this.isDeletedfromcompoundindex = isDeletedfromcompoundindex;
  }

  public boolean getRemoved() {
    return isRemoved;
  }

  public void setRemoved(boolean isRemoved) {
    this.isRemoved = isRemoved;
  }

  public Long getPotaxonomyid() {
    return poTaxonomyid;
  }

  public void setPotaxonomyid(Long poTaxonomyId) {
    this.poTaxonomyid = poTaxonomyId;
  }

  public String getCompoundedterms() {
    return compoundedterms;
  }

  public Boolean getIscompoundindex() {
    return iscompoundindex;
  }

  public List<TermName> getNames() {
    return names;
  }

  /**
   * setNoofservices must be called first, since unboxing a null Integer here throws
   * NullPointerException.
   */
  public int getNoofservices() {
    return noofServices;
  }

  public String getTermcode() {
    return termCode;
  }

  public Long getTermid() {
    return termId;
  }

  public void setCompoundedterms(String compoundedTerms) {
    this.compoundedterms = compoundedTerms;
  }

  public void setIscompoundindex(Boolean isCompoundIndex) {
    this.iscompoundindex = isCompoundIndex;
  }

  public void setNames(List<TermName> nameList) {
    this.names = nameList;

  }

  public void setNoofservices(int noofServices) {
    this.noofServices = noofServices;
  }

  public void setTermcode(String termCode) {
    this.termCode = termCode;
  }

  public void setTermid(Long termID) {
    this.termId = termID;

  }

}
