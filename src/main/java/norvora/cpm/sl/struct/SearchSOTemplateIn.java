/*
 * Holds three String search inputs for a template lookup: template name, template type and locale.
 */
package norvora.cpm.sl.struct;

/**
 * SOTemplate
 */
public final class SearchSOTemplateIn extends norvora.util.type.struct.Struct<SearchSOTemplateIn> { 
  
  //___________________________________________________________________________
  /**
   * Template Name
   */
  public String templateName;
  
  //___________________________________________________________________________
  /**
   * Template Type
   */
  public String templateType;
  
  //___________________________________________________________________________
  /**
   * Locale
   */
  public String locale;

  //___________________________________________________________________________
   private static final long serialVersionUID = -226424645L;
   /**
    * Each input starts as an empty string, so reading an unset input yields an empty string rather
    * than a null reference.
    */
   public  SearchSOTemplateIn () {
    //AUTO INSTANTIATIONS
    templateName = "";
    templateType = "";
    locale = "";
   
   }}
