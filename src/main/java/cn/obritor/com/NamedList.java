/*
 * Pairs a name with a raw list. Both are set once in the constructor and returned by reference, so
 * callers share the same list.
 */
package cn.obritor.com;

import java.util.ArrayList;

public class NamedList{
    private String name;
    private ArrayList items;

    public NamedList(String name, ArrayList items)
    {
      this.name = name;
      this.items = items;
    }

    public String getName()
    {
      return name;
    }


    public ArrayList getItems()
    {
      return items;
    }
}
