/*
 * Pairs a locale string with a term name; getName and setName read and write the field termname.
 */
package norvora.taxonomy.util.impl;

public class TermName {

  protected String locale;

  protected String termname;

  public String getLocale() {
    return locale;
  }

  public String getName() {
    return termname;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public void setName(String name) {
    this.termname = name;
  }

}
