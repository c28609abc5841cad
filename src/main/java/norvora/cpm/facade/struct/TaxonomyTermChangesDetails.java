/*
 * Describes a change to one taxonomy term: code, name, change type and reviewed flag, plus its
 * definition, references and related concepts as text.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyTermChangesDetails extends
  norvora.util.type.struct.Struct<TaxonomyTermChangesDetails> {
  public String code = "";

  public String name = "";

  public String changeType = "";

  public boolean reviewedInd = false;

  public long taxonomyTermID = 0L;

  public String definition = "";

  public String bibliographicRef = "";

  public String useReferences = "";

  public String seeAlsoReferences = "";

  public String relatedConcepts = "";

  private static final long serialVersionUID = -1566170456L;

}
