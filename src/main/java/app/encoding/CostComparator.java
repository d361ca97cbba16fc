/*
 * Orders encoding states by ascending bit cost, found by subtracting their costs.
 */
package app.encoding;

import java.util.Comparator;

public final class CostComparator implements Comparator<EncodeState> {

  @Override
  public int compare(EncodeState left, EncodeState right) {
    return left.cost - right.cost;
  }
}
