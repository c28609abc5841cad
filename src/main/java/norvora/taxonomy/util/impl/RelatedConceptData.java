/*
 * Holds a concept code and its translated names; addName appends to the name list while setName
 * replaces it.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class RelatedConceptData {
  /**
   * Starts as an empty string, so getCode returns an empty string rather than null before setCode
   * is called.
   */
  protected String code = new String();

  protected List<TextTranslation> name = new ArrayList<TextTranslation>();

  public void addName(List<TextTranslation> name) {
    this.name.addAll(name);
  }

  public String getCode() {
    return code;
  }

  public List<TextTranslation> getName() {
    return name;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setName(List<TextTranslation> name) {
    this.name = name;
  }

}
