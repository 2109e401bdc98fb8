/*
 * Chained-setter contract for a header model: a string id and a BookshelfViewModel.
 */
package app.epoxy.models;

import app.bookshelf2.BookshelfViewModel;

public interface MypageHeaderModelBuilder {

    
    MypageHeaderModelBuilder id(CharSequence charSequence);

    MypageHeaderModelBuilder setViewModel(BookshelfViewModel bookshelfViewModel);
}
