/*
 * Converts folder REST models into RecipeOrganizerFolderDomainModel values with image URIs.
 * toFolder copies the folder's id, name, count and description, flags whether viewerId appears
 * among its recipe ids, builds first and second image URIs from the IMAGE_SIZES crop list, and
 * builds a gallery list whose crop names depend on the image count. toImageUri turns one image
 * into a URI for a named crop and returns null for a null image.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.network.models.folders.UserFolderImageRESTModel;
import com.peltador.cooking.network.models.folders.UserFolderRecipesRESTModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserFolderMapper extends BaseMapper {
    public final long viewerId;
    /**
     * Crop names handed, in this order, to buildPreferredCropUri for the first and second image
     * URIs.
     */
    public static final List<String> IMAGE_SIZES = CollectionsKt.listOf(new String[]{"mediumSquareAt3X", "square640", "articleLarge", "recipe_card"});

    public UserFolderMapper(long viewerId, MapperContext mapperContext) {
        super(mapperContext);
        this.viewerId = viewerId;
    }

    public final Uri toImageUri(UserFolderImageRESTModel userFolderImageRESTModel, String cropName) {
        if (userFolderImageRESTModel != null) {
            return BaseMapper.buildCropUri(userFolderImageRESTModel.getCrops(), userFolderImageRESTModel.getId(), cropName, true);
        }
        return null;
    }

    public final RecipeOrganizerFolderDomainModel toFolder(UserFolderRecipesRESTModel userFolderRecipesRESTModel) {
        Object secondImage;
        List arrayList;
        long id = userFolderRecipesRESTModel.getId();
        String name = userFolderRecipesRESTModel.getName();
        int count = userFolderRecipesRESTModel.getCount();
        String description = userFolderRecipesRESTModel.getDescription();
        List<Long> recipeIds = userFolderRecipesRESTModel.getRecipeIds();
        // contains is true when viewerId is one of the folder's recipe ids.
        boolean contains = recipeIds.contains(Long.valueOf(this.viewerId));
        List<UserFolderImageRESTModel> images = userFolderRecipesRESTModel.getImages();
        UserFolderImageRESTModel firstImageModel = CollectionsKt.firstOrNull(images);
        List<String> imageSizes = IMAGE_SIZES;
        Uri firstImageUri = firstImageModel != null ? BaseMapper.buildPreferredCropUri(firstImageModel.getCrops(), Long.valueOf(firstImageModel.getId()), imageSizes, true) : null;
        // The second image URI is null unless the folder has at least two images.
        if (images.size() > 1) {
            secondImage = images.get(1);
        } else {
            secondImage = null;
        }
        UserFolderImageRESTModel secondImageModel = (UserFolderImageRESTModel) secondImage;
        Uri secondImageUri = secondImageModel != null ? BaseMapper.buildPreferredCropUri(secondImageModel.getCrops(), Long.valueOf(secondImageModel.getId()), imageSizes, true) : null;
        int size = images.size();
        // Gallery crops by image count: exactly 2 uses mediumThreeByTwo252 for both; exactly 3
        // uses it for the first and square640 for the other two; any other count, including 0, 1
        // or 4, uses square640 throughout. Images whose URI comes back null are skipped, so the
        // list can be shorter than images.
        if (size != 2) {
            if (size != 3) {
                arrayList = new ArrayList();
                Iterator iterator = images.iterator();
                while (iterator.hasNext()) {
                    Uri imageUri = toImageUri((UserFolderImageRESTModel) iterator.next(), "square640");
                    if (imageUri != null) {
                        arrayList.add(imageUri);
                    }
                }
            } else {
                arrayList = new ArrayList();
                Iterator iterator = images.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow, and then throwIndexOverflow is
                    // called.
                    if (index >= 0) {
                        Uri imageUri = toImageUri((UserFolderImageRESTModel) next, index == 0 ? "mediumThreeByTwo252" : "square640");
                        if (imageUri != null) {
                            arrayList.add(imageUri);
                        }
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        } else {
            arrayList = new ArrayList();
            Iterator iterator = images.iterator();
            while (iterator.hasNext()) {
                Uri imageUri = toImageUri((UserFolderImageRESTModel) iterator.next(), "mediumThreeByTwo252");
                if (imageUri != null) {
                    arrayList.add(imageUri);
                }
            }
        }
        return new RecipeOrganizerFolderDomainModel(id, name, description, contains, count, firstImageUri, secondImageUri, arrayList);
    }
}
