// Stand-in for the platform, written for this project: a parameter of a business object's page.
package norvora.util.ctm.bom.businessobjectinformation;

import java.util.Objects;

/**
 * A page parameter (name and value) that opens a business object's home page.
 */
public final class HomePageParameter {

  private final String name;

  private final String value;

  HomePageParameter(final String name, final String value) {

    this.name = name;
    this.value = value;
  }

  /**
   * The parameter name.
   *
   * @return the name
   */
  public String getName() {

    return name;
  }

  /**
   * The parameter value.
   *
   * @return the value
   */
  public String getValue() {

    return value;
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof HomePageParameter
      && Objects.equals(name, ((HomePageParameter) other).name)
      && Objects.equals(value, ((HomePageParameter) other).value);
  }

  @Override
  public int hashCode() {

    return Objects.hash(name, value);
  }

  /**
   * {@code name=value}.
   */
  @Override
  public String toString() {

    return name + "=" + value;
  }
}
