/*
 * Holds an external code, the system it belongs to and a list of translated names; names can be
 * appended to the list already held or replaced outright.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class ExternalTermData {
  protected String externalCode;

  protected List<TextTranslation> name = new ArrayList<TextTranslation>();

  protected String system;

  /**
   * Appends to the current list, so repeated calls add up; setName instead swaps in the caller's
   * own list.
   */
  public void addName(List<TextTranslation> name) {
    this.name.addAll(name);
  }

  public String getExternalCode() {
    return externalCode;
  }

  public List<TextTranslation> getName() {
    return name;
  }

  public String getSystem() {
    return system;
  }

  public void setExternalCode(String externalCode) {
    this.externalCode = externalCode;
  }

  public void setName(List<TextTranslation> name) {
    this.name = name;
  }

  public void setSystem(String system) {
    this.system = system;
  }
}
