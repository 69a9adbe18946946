/*
 * Holds one fetched page, its photo list and the next page number, both set once in the
 * constructor.
 */
package cn.solraria.model;

import java.util.List;

public class PhotoPage
{

    public PhotoPage(List photos, int nextPage)
    {
        this.photos = photos;
        this.nextPage = nextPage;
    }

    public List getPhotos()
    {
        return photos;
    }

    public int getNextPage()
    {
        return nextPage;
    }

    private List photos;
    private int nextPage;
}
